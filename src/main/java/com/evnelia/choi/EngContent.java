/*
 * Shows one category of picture words as a scrolling list and opens a drawing screen for the
 * tapped row. onCreate reads a category number from the launching intent, picks a header image for
 * it, and calls setList to fill two parallel lists: names and drawable ids. The inner adapter then
 * draws each row from both lists at the same position. A tap plays a short click through a
 * SoundPool and starts FingerDrawTActivity with the category and the row position, which together
 * identify the entry. The pool is created in onCreate and released in onDestroy, and a banner ad
 * is loaded alongside the list.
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
 * The activity is its own item click listener, so onItemClick below receives taps from lv once
 * onCreate registers it.
 */
public class EngContent extends Activity implements
        AdapterView.OnItemClickListener {

    /**
     * The ListView that shows the rows, looked up in onCreate after setList has filled the data
     * lists.
     */
    private ListView lv;

    /**
     * Row names, filled only by setList; entry i always belongs with entry i of uriList, and the
     * adapter reads both by the same position.
     */
    private List<String> titleList = new ArrayList<String>();
    /**
     * Drawable resource ids for the row images, in the same order as titleList and filled by the
     * same switch case.
     */
    private List<Integer> uriList = new ArrayList<Integer>();
    /**
     * Category number taken from the intent; it chooses the header image and the list contents,
     * and it is passed on unchanged as the group extra.
     */
    int menu = 0;
    /**
     * Holds the MyCustomAdapter built over titleList and uriList.
     */
    private ListAdapter adapter;
    /**
     * Header image view whose background is set from the category in onCreate.
     */
    private ImageView lvtitle;
    /**
     * Click-sound pool, used by onItemClick and released in onDestroy.
     */
    SoundPool soundpool_menubox;
    /**
     * Sound id returned by load and later passed to play; it stays 0 until onCreate runs.
     */
    int menuboxsound = 0;
    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content);

        // getIntExtra returns 0 when the extra is missing, so an intent without "menu" shows the
        // first category.
        menu = getIntent().getIntExtra("menu", 0);

        //SOUND_POOL
        soundpool_menubox = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        // The pool is built to play at most one stream at a time on the music stream. load runs in
        // the background and returns the id that onItemClick plays.
        menuboxsound = soundpool_menubox.load(this, R.raw.buttonsound, 1);

        lvtitle = findViewById(R.id.lvtitle);
        // Values 0 to 7 each pick one header drawable. Any other value matches no case, so the
        // header gets no background, and setList adds no rows either.
        switch (menu) {
            case 0:
                lvtitle.setBackgroundResource(R.drawable.eng_subname01);
                break;
            case 1:
                lvtitle.setBackgroundResource(R.drawable.eng_subname02);
                break;
            case 2:
                lvtitle.setBackgroundResource(R.drawable.eng_subname03);
                break;
            case 3:
                lvtitle.setBackgroundResource(R.drawable.eng_subname04);
                break;
            case 4:
                lvtitle.setBackgroundResource(R.drawable.eng_subname05);
                break;
            case 5:
                lvtitle.setBackgroundResource(R.drawable.eng_subname06);
                break;
            case 6:
                lvtitle.setBackgroundResource(R.drawable.eng_subname07);
                break;
            case 7:
                lvtitle.setBackgroundResource(R.drawable.eng_subname08);
                break;
        }

        // Fills the lists before the adapter is built over the same list objects, so the ListView
        // has every row when it first asks for them.
        setList(menu);

        lv = findViewById(R.id.lvView);
        // Each row is inflated from contentmenuitem and gets its name and image from the two lists
        // at the row's position.
        adapter = new MyCustomAdapter(this, R.layout.contentmenuitem,
                titleList, uriList);
        lv.setAdapter(adapter);
        // Hides the vertical scroll bar; scrolling itself still works.
        lv.setVerticalScrollBarEnabled(false);
        // Taps on rows are routed to this activity's onItemClick.
        lv.setOnItemClickListener(this);

        // Requests a banner ad with default request settings for the ad view in the content
        // layout.
        AdView conadView = this.findViewById(R.id.conadView);
        AdRequest adRequest = new AdRequest.Builder().build();
        conadView.loadAd(adRequest);
    }

    /**
     * Appends one category's names and images to titleList and uriList without clearing them;
     * onCreate calls it once per activity instance. Each case adds the same number of names and
     * ids: 26, 16, 7, 8, 10, 26, 40 and 30 for categories 0 to 7. For example, menu 2 gives 7
     * rows, and row 3 shows Ladybug with cally04.
     */
    private void setList(int menu) {
        switch (menu) {
            // Category 0 gives 26 rows. Names repeat (Whale at positions 8 and 18, Pig at 9 and
            // 24), so an entry is told apart only by its position, which is what onItemClick sends
            // on.
            case 0:
                //Animal
                titleList.add("Cat");
                titleList.add("Zebra");
                titleList.add("Deer");
                titleList.add("Sheep");
                titleList.add("cow in milk");
                titleList.add("Lion");
                titleList.add("Duck");
                titleList.add("Elephant");
                titleList.add("Whale");
                titleList.add("Pig");
                titleList.add("Squirrel");
                titleList.add("Tuna");
                titleList.add("Squid");
                titleList.add("Rabbit");
                titleList.add("Blowfish");
                titleList.add("Bear");
                titleList.add("Peacock");
                titleList.add("Giraffe");
                titleList.add("Whale");
                titleList.add("crab");
                titleList.add("Dolphin");
                titleList.add("Camel");
                titleList.add("Horse");
                titleList.add("Fox");
                titleList.add("Pig");
                titleList.add("hen");

                // The first 16 names, Cat through Bear, take the balla images in order.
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

                // The image set changes here: these ten eally ids belong with names 16 to 25, so
                // position 16, Peacock, shows eally01 and position 25, hen, shows eally10.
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

            // Category 1 gives 16 rows, each name paired with the bally id of the same number plus
            // one; Melon appears at positions 4 and 10, with bally05 and bally11.
            case 1:
                //Fruits
                titleList.add("Grapes");
                titleList.add("Pineapple");
                titleList.add("Kiwi");
                titleList.add("Cherry");
                titleList.add("Melon");
                titleList.add("Watermelon");
                titleList.add("Peach");
                titleList.add("Mango");
                titleList.add("Tangerine");
                titleList.add("Pear");
                titleList.add("Melon");
                titleList.add("Banana");
                titleList.add("Strawberries");
                titleList.add("Lemon");
                titleList.add("Apple");
                titleList.add("persimmon");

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

            // Category 2 gives 7 rows; position p shows cally numbered p+1, so Butterfly is
            // cally01 and Scarab is cally07.
            case 2:
                //Insects
                titleList.add("Butterfly");
                titleList.add("Snail");
                titleList.add("Cicada");
                titleList.add("Ladybug");
                titleList.add("Mantis");
                titleList.add("Dragonfly");
                titleList.add("Scarab");
                uriList.add(R.drawable.cally01);
                uriList.add(R.drawable.cally02);
                uriList.add(R.drawable.cally03);
                uriList.add(R.drawable.cally04);
                uriList.add(R.drawable.cally05);
                uriList.add(R.drawable.cally06);
                uriList.add(R.drawable.cally07);
                break;

            // Category 3 gives 8 rows, Hamburger with dally01 through Fried eggs with dally08.
            case 3:
                //Food
                titleList.add("Hamburger");
                titleList.add("Ice cream");
                titleList.add("Donuts");
                titleList.add("Bun");
                titleList.add("Cakes");
                titleList.add("Candy");
                titleList.add("White bread");
                titleList.add("Fried eggs");
                uriList.add(R.drawable.dally01);
                uriList.add(R.drawable.dally02);
                uriList.add(R.drawable.dally03);
                uriList.add(R.drawable.dally04);
                uriList.add(R.drawable.dally05);
                uriList.add(R.drawable.dally06);
                uriList.add(R.drawable.dally07);
                uriList.add(R.drawable.dally08);
                break;

            // Category 4 gives 10 rows, Spaceship with gally01 through Squad car with gally10.
            case 4:
                //Transportation
                titleList.add("Spaceship");
                titleList.add("the Turtle Ship");
                titleList.add("Helicopter");
                titleList.add("Bike");
                titleList.add("Bicycle");
                titleList.add("Poclain");
                titleList.add("Subway");
                titleList.add("Bus");
                titleList.add("Fighter");
                titleList.add("Squad car");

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

            // Category 5 gives 26 rows paired in order with hally01 to hally26; for example,
            // position 13, Candle, shows hally14.
            case 5:
                //Household goods
                titleList.add("Keyboard");
                titleList.add("Desk");
                titleList.add("Clocks");
                titleList.add("Speaker");
                titleList.add("Washing machine");
                titleList.add("Radio");
                titleList.add("Camera");
                titleList.add("Mike");
                titleList.add("Rice cooker");
                titleList.add("Hammer");
                titleList.add("Washstand");
                titleList.add("Spoon");
                titleList.add("Can");
                titleList.add("Candle");
                titleList.add("Hair drier");
                titleList.add("Glasses");
                titleList.add("cap");
                titleList.add("Fan");
                titleList.add("Ladle");
                titleList.add("Book");
                titleList.add("Mirror");
                titleList.add("Sofa");
                titleList.add("Toothbrush");
                titleList.add("Smartphone");
                titleList.add("Pencil");
                titleList.add("Chair");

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

            // Category 6 gives 40 rows whose names follow the number: position p shows "Ella p+1"
            // with the jalla id of the same number, so position 9 is "Ella 10" with jalla10.
            case 6:
                titleList.add("Ella 1");
                titleList.add("Ella 2");
                titleList.add("Ella 3");
                titleList.add("Ella 4");
                titleList.add("Ella 5");
                titleList.add("Ella 6");
                titleList.add("Ella 7");
                titleList.add("Ella 8");
                titleList.add("Ella 9");
                titleList.add("Ella 10");
                titleList.add("Ella 11");
                titleList.add("Ella 12");
                titleList.add("Ella 13");
                titleList.add("Ella 14");
                titleList.add("Ella 15");
                titleList.add("Ella 16");
                titleList.add("Ella 17");
                titleList.add("Ella 18");
                titleList.add("Ella 19");
                titleList.add("Ella 20");
                titleList.add("Ella 21");
                titleList.add("Ella 22");
                titleList.add("Ella 23");
                titleList.add("Ella 24");
                titleList.add("Ella 25");
                titleList.add("Ella 26");
                titleList.add("Ella 27");
                titleList.add("Ella 28");
                titleList.add("Ella 29");
                titleList.add("Ella 30");
                titleList.add("Ella 31");
                titleList.add("Ella 32");
                titleList.add("Ella 33");
                titleList.add("Ella 34");
                titleList.add("Ella 35");
                titleList.add("Ella 36");
                titleList.add("Ella 37");
                titleList.add("Ella 38");
                titleList.add("Ella 39");
                titleList.add("Ella 40");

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
            // Category 7 gives 30 rows paired in order with ially01 to ially30; for example,
            // position 23, Tyrannosaurus, shows ially24.
            case 7:
                //Dinosaur
                titleList.add("Gallimimus");
                titleList.add("Germanodactylus");
                titleList.add("Giganotosaurus");
                titleList.add("Deinonychus");
                titleList.add("Deinocheirus");
                titleList.add("Dryosaurus");
                titleList.add("Dilophosaurus");
                titleList.add("Neovenator");
                titleList.add("Liopleurodon");
                titleList.add("Baryonyx");
                titleList.add("Velociraptor");
                titleList.add("Brachiosaurus");
                titleList.add("Stegosaurus");
                titleList.add("Spinosaurus");
                titleList.add("Amargasaurus");
                titleList.add("Ankylosaurus");
                titleList.add("Eoraptor");
                titleList.add("Oviraptor");
                titleList.add("Pterosaur");
                titleList.add("Tsintaosaurus");
                titleList.add("Kelenken");
                titleList.add("Corythosaurus");
                titleList.add("Triceratops");
                titleList.add("Tyrannosaurus");
                titleList.add("Parasaurolophus");
                titleList.add("Paralititan");
                titleList.add("Pachyrhinosaurus");
                titleList.add("Pteranodon");
                titleList.add("Herrerasaurus");
                titleList.add("Hydrotherosaurus");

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
     * Row adapter that shows a name and an image per position. The base ArrayAdapter counts rows
     * from the names list, while the image comes from a second list kept only here.
     */
    public class MyCustomAdapter extends ArrayAdapter<String> {
        /**
         * holder and v are overwritten by each getView call, so their values mean something only
         * within that call.
         */
        ViewHolder holder;
        // Context를 받는 변수
        Context context;
        // 행 레이아웃 리소스 ID를 받는 변수
        int textViewResourceId;

        /**
         * Same list object as the activity's titleList, also given to super as the row data.
         */
        List<String> titleString;
        /**
         * Same list object as the activity's uriList; it must be at least as long as titleString,
         * because getView indexes both with one position.
         */
        List<Integer> uriList;
        View v;

        public MyCustomAdapter(Context context, int textViewResourceId, List<String> objects, List<Integer> objectsUri) {
            // Passing objects to super makes getCount follow the names list.
            super(context, textViewResourceId, objects);
            this.titleString = objects;
            this.uriList = objectsUri;
            this.context = context;
            // Kept so getView inflates the same row layout that was named here.
            this.textViewResourceId = textViewResourceId;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // A null convertView means no recycled row is available: a new row is inflated and its
            // child views are looked up once. Otherwise the holder stored in the recycled row's
            // tag is reused.
            if (convertView == null) {
                holder = new ViewHolder();
                // The cast requires the context to be an Activity; the activity passes itself in
                // onCreate.
                LayoutInflater inflater = ((Activity) context).getLayoutInflater();
                // Inflating with a null parent means the layout_ attributes on the row's root
                // element are not applied against the ListView.
                v = inflater.inflate(textViewResourceId, null);
                // The text goes to the view with id text02 and the picture to the one with id
                // text01, as the ids stand in the row layout.
                holder.item1 = v.findViewById(R.id.text02);
                holder.itemImage = v.findViewById(R.id.text01);
                // Storing the holder in the row's tag lets recycled rows skip the findViewById
                // lookups.
                v.setTag(holder);
            } else {
                v = convertView;
                holder = (ViewHolder) v.getTag();
            }
            // Every call sets both the text and the image, so a recycled row never shows data left
            // over from its earlier position.
            holder.item1.setText(titleString.get(position).trim());
            // The image is applied as the view's background, using the drawable id found at the
            // same position in uriList.
            holder.itemImage.setBackgroundResource(uriList.get(position));

            return v;
        }

    }

    //==============================================================================================
    //implements OnItemClickListener

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // Plays the loaded click at full left and right volume, with priority 0, no loop and
        // normal speed.
        soundpool_menubox.play(menuboxsound, 1f, 1f, 0, 0, 1f);

        // The next screen gets the category as "group" and the tapped row index as "namenum";
        // together they pick one name and image from the lists above.
        Intent i = new Intent(EngContent.this, FingerDrawTActivity.class);
        i.putExtra("group", menu);
        i.putExtra("namenum", position);
        startActivity(i);
        // Must follow startActivity directly to apply to this change: the new screen fades in
        // while this one stays in place under it.
        EngContent.this.overridePendingTransition(R.anim.fade_in, R.anim.hold);

    }

    //==============================================================================================

    class ViewHolder {
        /**
         * Filled from the row's text02 view and given the trimmed name in getView.
         */
        TextView item1;
        /**
         * Filled from the row's text01 view; its background is the row image.
         */
        ImageView itemImage;
        TextView item2;
    }

    /**
     * Frees the click sound when the screen goes away.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the pool's native resources; after this the pool cannot play, so onItemClick
        // relies on the activity not taking taps once it is destroyed.
        soundpool_menubox.release();
    }
}
