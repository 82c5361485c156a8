/*
 * Shows one picture category as a scrolling list of titled images and opens a drawing screen for
 * the row the user taps. The launching Intent's "menu" extra picks the category: onCreate sets the
 * matching header image, fills the two parallel lists through setList, then hands them to
 * MyCustomAdapter, which binds the row at each position to the title and drawable at that same
 * index. A tap plays a short click from the SoundPool loaded in onCreate and starts
 * FingerDrawTActivity with the category and row index. onDestroy releases that pool.
 */
package com.evnelia.choi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own list click listener, so onItemClick here receives taps from the ListView
 * set up in onCreate.
 */
public class Content extends Activity implements AdapterView.OnItemClickListener {
	/**
	 * Parallel to uriList: the entry at index i is the caption for the drawable at index i, and
	 * the adapter counts rows from this list.
	 */
	private List<String> titleList = new ArrayList<String>();
	/**
	 * Holds drawable resource IDs, not URIs. It must be at least as long as titleList and in the
	 * same order, or getView fails or pairs a caption with the wrong picture.
	 */
	private List<Integer> uriList = new ArrayList<Integer>();
	private ListView lv;
	private ListAdapter adapter;
	/**
	 * Created in onCreate and released in onDestroy, so it is valid only between those two calls.
	 */
	SoundPool soundpool_menubox;
	/**
	 * Category index from the Intent; it picks the header, the list contents and the "group" extra
	 * sent on click.
	 */
	int menu = 0;
	/**
	 * Sound ID returned by SoundPool.load, which onItemClick passes to play.
	 */
	int menuboxsound = 0;
	private ImageView lvtitle;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.content);
		Intent intent = getIntent();
		// A missing "menu" extra falls back to 0, the first category.
		menu = intent.getIntExtra("menu", 0);
		// One stream at most, so a new click sound takes that single stream in place of one still
		// playing.
		soundpool_menubox = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
		// Loading is asynchronous, so a tap made before loading finishes may play nothing.
		menuboxsound = soundpool_menubox.load(this, R.raw.buttonsound, 1);
		lvtitle = findViewById(R.id.lvtitle);
		// Only 0 through 7 have a header. Any other value leaves the header without a background,
		// and setList adds no rows, so the list shows empty.
		switch (menu) {
		case 0:
			lvtitle.setBackgroundResource(R.drawable.subname01);
			break;
		case 1:
			lvtitle.setBackgroundResource(R.drawable.subname02);
			break;
		case 2:
			lvtitle.setBackgroundResource(R.drawable.subname03);
			break;
		case 3:
			lvtitle.setBackgroundResource(R.drawable.subname04);
			break;
		case 4:
			lvtitle.setBackgroundResource(R.drawable.subname05);
			break;
		case 5:
			lvtitle.setBackgroundResource(R.drawable.subname06);
			break;
		case 6:
			lvtitle.setBackgroundResource(R.drawable.subname07);
			break;
		case 7:
			lvtitle.setBackgroundResource(R.drawable.subname08);
			break;

		}
		// The lists must be filled before the adapter is built. The adapter wraps these same list
		// objects, and items added later would not show without notifying it.
		setList(menu);
		lv = findViewById(R.id.lvView);
		// The adapter receives the activity's own lists, so titleList and uriList stay the single
		// source of row data.
		adapter = new MyCustomAdapter(this, R.layout.contentmenuitem, titleList,
				uriList);
		lv.setAdapter(adapter);
		lv.setVerticalScrollBarEnabled(false);
		// Registering the activity means each tap goes to onItemClick with the tapped row's
		// position.
		lv.setOnItemClickListener(this);
		// 애드몹 광고
		AdView adView = findViewById(R.id.conadView);
		// A default request with no targeting options; the AdView loads it asynchronously.
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
	}

	// 각항목별로 설정
	private void setList(int i) {
		// Adds each category's titles, then its drawables, in matching order. For example, case 2
		// adds 7 titles and cally01 to cally07, so position 3 pairs the fourth title with cally04.
		// Calling this twice would append a second copy of the rows, because the lists are never
		// cleared.
		switch (i) {
		case 0:
			titleList.add("고양이");
			titleList.add("얼룩말");
			titleList.add("사슴");
			titleList.add("양");
			titleList.add("젖소");
			titleList.add("사자");
			titleList.add("오리");
			titleList.add("코끼리");
			titleList.add("고래");
			titleList.add("돼지");
			titleList.add("다람쥐");
			titleList.add("참치");
			titleList.add("오징어");
			titleList.add("토끼");
			titleList.add("복어");
			titleList.add("곰");
			titleList.add("공작");
			titleList.add("기린");
			titleList.add("고래");
			titleList.add("게");
			titleList.add("돌고래");
			titleList.add("낙타");
			titleList.add("말");
			titleList.add("여우");
			titleList.add("돼지");
			titleList.add("암탉");
			// This category's 26 images come from two drawable series: balla01 to balla16 cover
			// positions 0 to 15, and eally01 to eally10 cover positions 16 to 25.
			uriList.add(R.drawable.balla01);
			uriList.add(R.drawable.balla02);
			uriList.add(R.drawable.balla03);
			uriList.add(R.drawable.balla04);
			uriList.add(R.drawable.balla05);
			uriList.add(R.drawable.balla06);
			uriList.add(R.drawable.balla07);
			uriList.add(R.drawable.balla08);
			uriList.add(R.drawable.balla09);
			uriList.add(R.drawable.balla10);
			uriList.add(R.drawable.balla11);
			uriList.add(R.drawable.balla12);
			uriList.add(R.drawable.balla13);
			uriList.add(R.drawable.balla14);
			uriList.add(R.drawable.balla15);
			uriList.add(R.drawable.balla16);
			uriList.add(R.drawable.eally01);
			uriList.add(R.drawable.eally02);
			uriList.add(R.drawable.eally03);
			uriList.add(R.drawable.eally04);
			uriList.add(R.drawable.eally05);
			uriList.add(R.drawable.eally06);
			uriList.add(R.drawable.eally07);
			uriList.add(R.drawable.eally08);
			uriList.add(R.drawable.eally09);
			uriList.add(R.drawable.eally10);
			break;
		case 1:
			titleList.add("포도");
			titleList.add("파인애플");
			titleList.add("키위");
			titleList.add("체리");
			titleList.add("참외");
			titleList.add("수박");
			titleList.add("복숭아");
			titleList.add("망고");
			titleList.add("귤");
			titleList.add("배");
			titleList.add("멜론");
			titleList.add("바나나");
			titleList.add("딸기");
			titleList.add("레몬");
			titleList.add("사과");
			titleList.add("감");
			uriList.add(R.drawable.bally01);
			uriList.add(R.drawable.bally02);
			uriList.add(R.drawable.bally03);
			uriList.add(R.drawable.bally04);
			uriList.add(R.drawable.bally05);
			uriList.add(R.drawable.bally06);
			uriList.add(R.drawable.bally07);
			uriList.add(R.drawable.bally08);
			uriList.add(R.drawable.bally09);
			uriList.add(R.drawable.bally10);
			uriList.add(R.drawable.bally11);
			uriList.add(R.drawable.bally12);
			uriList.add(R.drawable.bally13);
			uriList.add(R.drawable.bally14);
			uriList.add(R.drawable.bally15);
			uriList.add(R.drawable.bally16);
			break;
		case 2:
			titleList.add("나비");
			titleList.add("달팽이");
			titleList.add("매미");
			titleList.add("무당벌레");
			titleList.add("사마귀");
			titleList.add("잠자리");
			titleList.add("풍뎅이");
			uriList.add(R.drawable.cally01);
			uriList.add(R.drawable.cally02);
			uriList.add(R.drawable.cally03);
			uriList.add(R.drawable.cally04);
			uriList.add(R.drawable.cally05);
			uriList.add(R.drawable.cally06);
			uriList.add(R.drawable.cally07);
			break;
		case 3:
			titleList.add("햄버거");
			titleList.add("아이스크림");
			titleList.add("도너츠");
			titleList.add("핫도그");
			titleList.add("케익");
			titleList.add("사탕");
			titleList.add("식빵");
			titleList.add("후라이");
			uriList.add(R.drawable.dally01);
			uriList.add(R.drawable.dally02);
			uriList.add(R.drawable.dally03);
			uriList.add(R.drawable.dally04);
			uriList.add(R.drawable.dally05);
			uriList.add(R.drawable.dally06);
			uriList.add(R.drawable.dally07);
			uriList.add(R.drawable.dally08);
			break;
		case 4:
			titleList.add("우주선");
			titleList.add("거북선");
			titleList.add("헬리콥터");
			titleList.add("오토바이");
			titleList.add("자전거");
			titleList.add("포크레인");
			titleList.add("지하철");
			titleList.add("버스");
			titleList.add("전투기");
			titleList.add("경찰차");
			uriList.add(R.drawable.gally01);
			uriList.add(R.drawable.gally02);
			uriList.add(R.drawable.gally03);
			uriList.add(R.drawable.gally04);
			uriList.add(R.drawable.gally05);
			uriList.add(R.drawable.gally06);
			uriList.add(R.drawable.gally07);
			uriList.add(R.drawable.gally08);
			uriList.add(R.drawable.gally09);
			uriList.add(R.drawable.gally10);
			break;
		case 5:
			titleList.add("키보드");
			titleList.add("책상");
			titleList.add("탁상시계");
			titleList.add("스피커");
			titleList.add("세탁기");
			titleList.add("라디오");
			titleList.add("카메라");
			titleList.add("마이크");
			titleList.add("밥솥");
			titleList.add("망치");
			titleList.add("세면대");
			titleList.add("수저");
			titleList.add("캔");
			titleList.add("양초");
			titleList.add("헤어드라이어");
			titleList.add("안경");
			titleList.add("모자");
			titleList.add("선풍기");
			titleList.add("국자");
			titleList.add("책");
			titleList.add("거울");
			titleList.add("소파");
			titleList.add("칫솔");
			titleList.add("스마트폰");
			titleList.add("연필");
			titleList.add("의자");
			uriList.add(R.drawable.hally01);
			uriList.add(R.drawable.hally02);
			uriList.add(R.drawable.hally03);
			uriList.add(R.drawable.hally04);
			uriList.add(R.drawable.hally05);
			uriList.add(R.drawable.hally06);
			uriList.add(R.drawable.hally07);
			uriList.add(R.drawable.hally08);
			uriList.add(R.drawable.hally09);
			uriList.add(R.drawable.hally10);
			uriList.add(R.drawable.hally11);
			uriList.add(R.drawable.hally12);
			uriList.add(R.drawable.hally13);
			uriList.add(R.drawable.hally14);
			uriList.add(R.drawable.hally15);
			uriList.add(R.drawable.hally16);
			uriList.add(R.drawable.hally17);
			uriList.add(R.drawable.hally18);
			uriList.add(R.drawable.hally19);
			uriList.add(R.drawable.hally20);
			uriList.add(R.drawable.hally21);
			uriList.add(R.drawable.hally22);
			uriList.add(R.drawable.hally23);
			uriList.add(R.drawable.hally24);
			uriList.add(R.drawable.hally25);
			uriList.add(R.drawable.hally26);
			break;
		case 6:
			titleList.add("세라공주1");
			titleList.add("세라공주2");
			titleList.add("세라공주3");
			titleList.add("세라공주4");
			titleList.add("세라공주5");
			titleList.add("세라공주6");
			titleList.add("세라공주7");
			titleList.add("세라공주8");
			titleList.add("세라공주9");
			titleList.add("세라공주10");
			titleList.add("세라공주11");
			titleList.add("세라공주12");
			titleList.add("세라공주13");
			titleList.add("세라공주14");
			titleList.add("세라공주15");
			titleList.add("세라공주16");
			titleList.add("세라공주17");
			titleList.add("세라공주18");
			titleList.add("세라공주19");
			titleList.add("세라공주20");
			titleList.add("세라공주21");
			titleList.add("세라공주22");
			titleList.add("세라공주23");
			titleList.add("세라공주24");
			titleList.add("세라공주25");
			titleList.add("세라공주26");
			titleList.add("세라공주27");
			titleList.add("세라공주28");
			titleList.add("세라공주29");
			titleList.add("세라공주30");
			titleList.add("세라공주31");
			titleList.add("세라공주32");
			titleList.add("세라공주33");
			titleList.add("세라공주34");
			titleList.add("세라공주35");
			titleList.add("세라공주36");
			titleList.add("세라공주37");
			titleList.add("세라공주38");
			titleList.add("세라공주39");
			titleList.add("세라공주40");
			uriList.add(R.drawable.jalla01);
			uriList.add(R.drawable.jalla02);
			uriList.add(R.drawable.jalla03);
			uriList.add(R.drawable.jalla04);
			uriList.add(R.drawable.jalla05);
			uriList.add(R.drawable.jalla06);
			uriList.add(R.drawable.jalla07);
			uriList.add(R.drawable.jalla08);
			uriList.add(R.drawable.jalla09);
			uriList.add(R.drawable.jalla10);
			uriList.add(R.drawable.jalla11);
			uriList.add(R.drawable.jalla12);
			uriList.add(R.drawable.jalla13);
			uriList.add(R.drawable.jalla14);
			uriList.add(R.drawable.jalla15);
			uriList.add(R.drawable.jalla16);
			uriList.add(R.drawable.jalla17);
			uriList.add(R.drawable.jalla18);
			uriList.add(R.drawable.jalla19);
			uriList.add(R.drawable.jalla20);
			uriList.add(R.drawable.jalla21);
			uriList.add(R.drawable.jalla22);
			uriList.add(R.drawable.jalla23);
			uriList.add(R.drawable.jalla24);
			uriList.add(R.drawable.jalla25);
			uriList.add(R.drawable.jalla26);
			uriList.add(R.drawable.jalla27);
			uriList.add(R.drawable.jalla28);
			uriList.add(R.drawable.jalla29);
			uriList.add(R.drawable.jalla30);
			uriList.add(R.drawable.jalla31);
			uriList.add(R.drawable.jalla32);
			uriList.add(R.drawable.jalla33);
			uriList.add(R.drawable.jalla34);
			uriList.add(R.drawable.jalla35);
			uriList.add(R.drawable.jalla36);
			uriList.add(R.drawable.jalla37);
			uriList.add(R.drawable.jalla38);
			uriList.add(R.drawable.jalla39);
			uriList.add(R.drawable.jalla40);
			break;
		case 7:
			titleList.add("갈리미무스");
			titleList.add("게르마노닥틸루스");
			titleList.add("기가노토사우루스");
			titleList.add("데이노니쿠스");
			titleList.add("데이노케이루스");
			titleList.add("드리오사우루스");
			titleList.add("딜로포사우루스");
			titleList.add("레오베나토르");
			titleList.add("리오플레우로돈");
			titleList.add("바리오닉스");
			titleList.add("벨로키랍토르");
			titleList.add("브라키오사우루스");
			titleList.add("스테고사우루스");
			titleList.add("스피노사우루스");
			titleList.add("아마르가사우루스");
			titleList.add("안킬로사우루스");
			titleList.add("에오랍토르");
			titleList.add("오비랍토르");
			titleList.add("익룡");
			titleList.add("친타오사우루스");
			titleList.add("켈렌켄");
			titleList.add("코리토사우루스");
			titleList.add("트리케라톱스");
			titleList.add("티라노사우루스");
			titleList.add("파라사우롤로푸스");
			titleList.add("파랄리티탄");
			titleList.add("파키리노사우루스");
			titleList.add("프테라노돈");
			titleList.add("헤레라사우루스");
			titleList.add("히드로테로사우루스");
			uriList.add(R.drawable.ially01);
			uriList.add(R.drawable.ially02);
			uriList.add(R.drawable.ially03);
			uriList.add(R.drawable.ially04);
			uriList.add(R.drawable.ially05);
			uriList.add(R.drawable.ially06);
			uriList.add(R.drawable.ially07);
			uriList.add(R.drawable.ially08);
			uriList.add(R.drawable.ially09);
			uriList.add(R.drawable.ially10);
			uriList.add(R.drawable.ially11);
			uriList.add(R.drawable.ially12);
			uriList.add(R.drawable.ially13);
			uriList.add(R.drawable.ially14);
			uriList.add(R.drawable.ially15);
			uriList.add(R.drawable.ially16);
			uriList.add(R.drawable.ially17);
			uriList.add(R.drawable.ially18);
			uriList.add(R.drawable.ially19);
			uriList.add(R.drawable.ially20);
			uriList.add(R.drawable.ially21);
			uriList.add(R.drawable.ially22);
			uriList.add(R.drawable.ially23);
			uriList.add(R.drawable.ially24);
			uriList.add(R.drawable.ially25);
			uriList.add(R.drawable.ially26);
			uriList.add(R.drawable.ially27);
			uriList.add(R.drawable.ially28);
			uriList.add(R.drawable.ially29);
			uriList.add(R.drawable.ially30);
			break;

		}
	}

	/**
	 * Caches a row's child views in the row's tag, so recycled rows skip findViewById.
	 */
	class ViewHolder {
		TextView item1;
		TextView item2;
		ImageView itemImage;
	}

	/**
	 * Builds each row from the shared title and image lists at the same position.
	 */
	public class MyCustomAdapter extends ArrayAdapter<String> {
		List<String> titleString;
		View v;
		List<Integer> uriList;
		Context context;
		int textViewResourceId;
		ViewHolder holder;

		public MyCustomAdapter(Context context, int textViewResourceId,
				List<String> titleString, List<Integer> uriList) {
			// Passing titleString to ArrayAdapter makes getCount and getItem follow the title
			// list, so its size sets the row count.
			super(context, textViewResourceId, titleString);
			this.titleString = titleString;
			this.uriList = uriList;
			this.context = context;
			this.textViewResourceId = textViewResourceId;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A null convertView means the ListView has no recycled row to offer, so a new one is
			// inflated and its views are looked up once.
			if (convertView == null) {
				holder = new ViewHolder();
				LayoutInflater inflater = ((Activity) context)
						.getLayoutInflater();
				// Inflating with a null parent yields a detached row view that the ListView then
				// adds itself.
				v = inflater.inflate(textViewResourceId, null);
				holder.item1 = v.findViewById(R.id.text02);
				// The ImageView in the row layout carries the ID text01; the picture is applied to
				// it as a background.
				holder.itemImage = v.findViewById(R.id.text01);
				// Storing the holder on the row lets the else branch recover the cached views when
				// this view is recycled.
				v.setTag(holder);
			} else {
				v = convertView;
				holder = (ViewHolder) v.getTag();
			}

			// Bound on every call, new or recycled, so a reused row never keeps the previous row's
			// text. Surrounding whitespace is stripped from the title.
			holder.item1.setText(titleString.get(position).trim());
			// Same position as the title, which relies on uriList matching titleList index for
			// index.
			holder.itemImage.setBackgroundResource(uriList.get(position));
			return v;
		}

	}

	/**
	 * The position is the row index in the lists, so it identifies the chosen picture within the
	 * category.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Plays at full left and right volume, priority 0, no loop (0) and normal rate (1.0).
		soundpool_menubox
				.play(menuboxsound, 1.0F, 1.0F, 0, 0, 1.0F);
		// The category goes as "group" and the row index as "namenum". For example, tapping the
		// third row in category 2 sends group 2 and namenum 2.
		Intent i = new Intent(this, FingerDrawTActivity.class);
		i.putExtra("group", menu);
		i.putExtra("namenum", position);
		startActivity(i);
		// Must come right after startActivity to replace the default transition: the new screen
		// fades in while this one holds.
		overridePendingTransition(R.anim.fade_in,R.anim.hold); // fade 시작 애니메이션
	}

	/**
	 * Frees the click sound when the screen goes away.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		soundpool_menubox.release();
	}
}
