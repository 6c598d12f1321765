// Stand-in for the RelativeTimeTextView library (com.github.curioustechizen.ago, not served by the registry): a text
// view that shows how long ago (or from now) its reference time is, e.g. "5 minutes ago", between a prefix and a
// suffix. Only what the older app calls.
package com.github.curioustechizen.ago;

import android.content.Context;
import android.text.format.DateUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class RelativeTimeTextView extends AppCompatTextView {
    private long referenceTime;
    private String prefix = "";
    private String suffix = "";

    public RelativeTimeTextView(Context context) {
        super(context);
    }

    public RelativeTimeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
        show();
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
        show();
    }

    /** The time (ms since the epoch) that the text is relative to. */
    public void setReferenceTime(long referenceTime) {
        this.referenceTime = referenceTime;
        show();
    }

    private void show() {
        if (referenceTime > 0) {
            setText(prefix + DateUtils.getRelativeTimeSpanString(referenceTime, System.currentTimeMillis(),
                    DateUtils.MINUTE_IN_MILLIS) + suffix);
        }
    }
}
