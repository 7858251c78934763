/*
 * Turns two parallel string lists into chat-style list rows. For each position it inflates the
 * mylist layout, fills the first text view from titles and the second from statuses, then aligns
 * and styles the row by whether the title starts with "me". Each row also gets the typeface and
 * text sizes, with the sizes chosen from the screen-size bucket.
 */
package com.gallenor.vapps.tictactoe;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class HistoryAdapter extends ArrayAdapter<String> {
    public Activity activity;
    /**
     * These are static, so the constructor's assignments replace the lists for every adapter
     * instance.
     */
    public static ArrayList<String> titles = new ArrayList<String>();
    public static ArrayList<String> statuses = new ArrayList<String>();

    public HistoryAdapter(Activity activity, ArrayList<String> titles, ArrayList<String> statuses) {
        // The base adapter counts rows from titles, so statuses must hold at least as many
        // entries, since getView reads both at the same position.
        super(activity, R.layout.mylist, titles);
        this.activity = activity;
        this.titles = titles;
        this.statuses = statuses;

    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = activity.getLayoutInflater();
        View listItem = inflater.inflate(R.layout.mylist, null, true);
        TextView title = (TextView) listItem.findViewById(R.id.text1);
        TextView status = (TextView) listItem.findViewById(R.id.text2);

        LinearLayout layout = (LinearLayout) listItem.findViewById(R.id.layout1);
        String msg = titles.get(position);
        String status1 = statuses.get(position);
        boolean flagMsg = false;
        // Rows whose title starts with "me" align to the end with bg10 and may color their status;
        // all others align to the start with bg11 and keep the layout's status color.
        if (msg.startsWith("me")) {
            flagMsg = true;
        }

        title.setText(msg);

        status.setText(status1);

        if (flagMsg) {
            layout.setGravity(Gravity.END);

            title.setBackgroundResource(R.drawable.bg10);
            // A check mark turns the status dark green and an exclamation mark turns it red; if
            // both appear, the check wins because it is tested first.
            if (status1.contains("\u2714")) {
                status.setTextColor(Color.parseColor("#006400"));

            } else if (status1.contains("\u2757")) {
                status.setTextColor(Color.parseColor("#ff0000"));

            }

        } else {
            layout.setGravity(Gravity.START);
            title.setBackgroundResource(R.drawable.bg11);


        }

        Typeface tf = Typeface.createFromAsset(((Activity) getContext()).getAssets(), "fonts/ComicSansMS3.ttf");
        title.setTypeface(tf);
        int screenSize = ((Activity) getContext()).getResources().getConfiguration().screenLayout &
                Configuration.SCREENLAYOUT_SIZE_MASK;

        if (screenSize == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
            title.setTextSize(35);
            status.setTextSize(25);

        }
        if (screenSize == Configuration.SCREENLAYOUT_SIZE_LARGE) {
            title.setTextSize(33);
            status.setTextSize(23);

        }
        if (screenSize == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
            title.setTextSize(20);
            status.setTextSize(10);

        }
        if (screenSize == Configuration.SCREENLAYOUT_SIZE_SMALL) {
            title.setTextSize(15);
            status.setTextSize(5);

        }

        return listItem;
    }


}
