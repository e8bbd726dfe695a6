// Stand-in for an obfuscated library view: a RecyclerView whose p0() stops the running scroll.
package widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class ListRecyclerView extends RecyclerView {
    public ListRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void p0() {
        stopScroll();
    }
}
