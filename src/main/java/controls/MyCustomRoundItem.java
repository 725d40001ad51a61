/*
 * Mutable data for one CustomRound01 entry. Background -1 means no bitmap is drawn, and Rect is
 * filled in during drawing for hit tests.
 */
package controls;

import android.graphics.Rect;

public class MyCustomRoundItem {
    public MyCustomRoundItem(int id, float degrees, String text) {
        ID = id;
        Degrees = degrees;
        Text = text;
    }

    public int ID;
    public String Text;
    public int Background = -1;
    public Rect Rect;
    public float Degrees;
}
