/*
 * A wheel picker view that draws a list of strings as if on a rotating drum and tracks which entry
 * sits between two divider lines. setArrayList and onMeasure run updateLayout, which sets the
 * paints and derives row height, arc length, radius and the selection band. Touch moves change
 * scrollOffset, and onDraw turns that offset into a centre index and a per-row angle. Rows are
 * drawn squashed by the sine of the angle and coloured by where they meet the band. Release and
 * fling hand off to tasks on a single-thread scheduled executor, which is shut down on detach and
 * recreated on attach.
 */
package ae.soldavik.prayerqibla.widget.TimeWheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import listener.LoopViewListener;

public class LoopView  extends View{

    Context context;
    private ScheduledFuture<?> scheduledTask;
    /**
     * Index of the text last drawn wholly inside the selection band. With duplicate strings,
     * indexOf gives the first match.
     */
    private int selectedItem;
    ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    Paint normalPaint;
    Paint selectedPaint;
    Paint dividerPaint;
    LoopViewListener listener;
    /**
     * Elements are cast to String whenever they are measured or drawn.
     */
    ArrayList items;
    int maxTextWidth;
    int viewWidth;
    int textSize;
    int normalColor, selectedColor, dividerColor;
    int visibleCount;
    int initPosition;
    int itemHeight;
    /**
     * Multiplier on the measured text height that gives the row pitch: at 2, a 20 px text row
     * takes 40 px.
     */
    float lineSpacing;
    int arcLength;
    int radius;
    int diameter;
    int selectionTop;
    int selectionBottom;
    boolean isLoop;
    float touchStartY, touchLastY, touchDeltaY;
    /**
     * scrollOffset is the total pixels scrolled, rising as the finger moves up. Each
     * lineSpacing*itemHeight of it shifts the centre by one item.
     */
    int scrollOffset, scrollOffsetItems, currentIndex;

    private GestureDetector.SimpleOnGestureListener gestureListener;
    private GestureDetector gestureDetector;

    Handler handler;

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        textSize = 0;
        normalColor = 0xFFafafaf;
        selectedColor = 0xFF313131;
        dividerColor = 0xFFc5c5c5;
        lineSpacing = 2;
        isLoop = true;
        // -1 means unset, and updateLayout then picks a default.
        initPosition = -1;
        visibleCount = 7;
        touchStartY = 0;
        touchLastY = 0;
        touchDeltaY = 0;
        scrollOffset = 0;
        gestureListener = new LoopGestureListener(this);
        handler = new ScrollHandler(this);
        // context must be assigned before setTextSize, which reads the display density through it.
        this.context = context;
        setTextSize(16);
        normalPaint = new Paint();
        selectedPaint = new Paint();
        dividerPaint = new Paint();
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        gestureDetector = new GestureDetector(context, gestureListener);
        gestureDetector.setIsLongpressEnabled(false);
    }

    /**
     * Converts dp to pixels: 16 at density 2 gives 32. Non-positive sizes are ignored, and the
     * paints get the value only in updateLayout.
     */
    public final void setTextSize(float size) {
        if (size > 0.0F) {
            textSize = (int) (context.getResources().getDisplayMetrics().density * size);
        }
    }

    /**
     * The widest item sets maxTextWidth, which is used for centring. The height comes from a fixed
     * two-character sample, so all rows are equally tall whatever their text. Both values only
     * ever grow.
     */
    private void measureItems() {
        Rect rect = new Rect();
        for (int i = 0; i < items.size(); i++) {
            String s1 = (String) items.get(i);
            selectedPaint.getTextBounds(s1, 0, s1.length(), rect);
            int textWidth = rect.width();
            if (textWidth > maxTextWidth) {
                maxTextWidth = textWidth;
            }
            selectedPaint.getTextBounds("星期", 0, 2, rect);
            int textHeight = rect.height();
            if (textHeight > itemHeight) {
                itemHeight = textHeight;
            }
        }
    }

    private void startAutoScroll() {
        // Leftover part-row offset: with a 40 px pitch and scrollOffset 100 it is 20. It is passed
        // to the task, which runs every 10 ms.
        int realTotalOffset = (int) (scrollOffset % (lineSpacing * itemHeight));
        cancelTask();
        // After detach the executor is shut down and would reject new tasks, so nothing is
        // scheduled.
        if (executor.isShutdown()) return;
        scheduledTask = executor.scheduleWithFixedDelay(new SmoothScrollTask(this, realTotalOffset), 0, 10, TimeUnit.MILLISECONDS);
    }

    public void cancelTask() {
        if (scheduledTask != null && !scheduledTask.isCancelled()) {
            // cancel(true) may interrupt a running task. The field is cleared so a new task can
            // take its place.
            scheduledTask.cancel(true);
            scheduledTask = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Replaces an executor shut down by an earlier detach, so a reattached view can scroll
        // again.
        if (executor.isShutdown()) {
            executor = Executors.newSingleThreadScheduledExecutor();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelTask();
        // Drops pending handler messages and stops executor tasks so nothing drives the view after
        // detach.
        handler.removeCallbacksAndMessages(null);
        executor.shutdownNow();
        super.onDetachedFromWindow();
    }

    private final void updateLayout() {
        if (this.items == null) {
            return;
        }
        normalPaint.setColor(this.normalColor);
        normalPaint.setAntiAlias(true);
        normalPaint.setTypeface(Typeface.MONOSPACE);
        normalPaint.setTextSize(this.textSize);
        selectedPaint.setColor(this.selectedColor);
        selectedPaint.setAntiAlias(true);
        selectedPaint.setTextScaleX(1.05F);
        selectedPaint.setTypeface(Typeface.MONOSPACE);
        selectedPaint.setTextSize(this.textSize);
        dividerPaint.setColor(this.dividerColor);
        dividerPaint.setAntiAlias(true);
        dividerPaint.setTypeface(Typeface.MONOSPACE);
        dividerPaint.setTextSize(this.textSize);
        measureItems();
        // Example with itemHeight 20, lineSpacing 2 and 7 visible rows: arcLength = 20*2*6 = 240,
        // diameter = 152, radius = 76, selectionTop = (152-40)/2 = 56, selectionBottom = 96.
        this.arcLength = (int) ((float) this.itemHeight * this.lineSpacing * (this.visibleCount - 1));
        this.diameter = (int) ((double) this.arcLength * 2 / Math.PI);
        this.radius = (int) ((double) this.arcLength / Math.PI);
        this.selectionTop = (int) ((diameter - this.itemHeight * this.lineSpacing) / 2.0F);
        this.selectionBottom = (int) ((diameter + this.itemHeight * this.lineSpacing) / 2.0F);
        // Looped lists start near the middle, for example (9+1)/2 = 5 for nine items. Otherwise
        // they start at 0.
        if (this.initPosition == -1) {
            if (this.isLoop)
                initPosition = (items.size() + 1) / 2;
            else
                initPosition = 0;
        }
        // onDraw recomputes currentIndex from scrollOffset on every frame.
        currentIndex = initPosition;
    }

    protected final void postSelectionNotify() {
        // The notifier runs after 200 ms, and only when a listener is set.
        if (listener != null)
            postDelayed(new SelectionNotifier(this), 200);
    }

    public final void disableLoop() {
        this.isLoop = false;
    }

    protected final void fling(float velocity) {
        this.cancelTask();
        if (executor.isShutdown()) return;
        // The fling task starts at once and repeats every 20 ms with the given velocity. Any
        // earlier task is cancelled first.
        this.scheduledTask = this.executor.scheduleWithFixedDelay(new FlingTask(this, velocity), 0L, 20, TimeUnit.MILLISECONDS);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (items == null) {
            super.onDraw(canvas);
            return;
        }

        String[] visibleItems = new String[visibleCount];
        // % binds before +, so the list size applies to the scrolled rows alone. Example: 24
        // items, initPosition 12, scrollOffset -600 with a 40 px pitch gives -15 rows, so
        // currentIndex is -3, which wraps to 21.
        scrollOffsetItems = (int) (scrollOffset / (lineSpacing * itemHeight));
        currentIndex = initPosition + scrollOffsetItems % items.size();
        if (!isLoop) {
            if (currentIndex < 0) {
                currentIndex = 0;
            }
            if (currentIndex > items.size() - 1) {
                currentIndex = (items.size() - 1);
            }
        } else {
            // One add or subtract of the size is enough while initPosition lies inside the list.
            if (currentIndex < 0) {
                currentIndex = (items.size() + currentIndex);
            }
            if (currentIndex > items.size() - 1) {
                currentIndex = (currentIndex - items.size());
            }
        }

        int realTotalOffset = (int) (scrollOffset % (lineSpacing * itemHeight));
        for (int i = 0; i < visibleCount; ++i) {
            // Slot i shows the item visibleCount/2 - i before the centre, so with 7 slots slot 3
            // is the centre. In a non-looped list, slots past either end stay blank.
            int index = currentIndex - (visibleCount / 2 - i);
            if (isLoop) {
                if (index < 0) {
                    index = (index + items.size());
                }
                if (index > items.size() - 1) {
                    index = (index - items.size());
                }
                visibleItems[i] = (String) items.get(index);
            } else if (index < 0) {
                visibleItems[i] = "";
            } else if (index > items.size() - 1) {
                visibleItems[i] = "";
            } else {
                visibleItems[i] = (String) items.get(index);
            }
        }
        //text居中
        int x = (viewWidth - maxTextWidth) / 2;

        canvas.drawLine(0.0F, selectionTop, (float) viewWidth, selectionTop, dividerPaint);
        canvas.drawLine(0.0F, selectionBottom, (float) viewWidth, selectionBottom, dividerPaint);
        for (int i = 0; i < visibleCount; ++i) {
            canvas.save();
            float itemHeight = this.itemHeight * this.lineSpacing;
            // Each slot's distance along the arc becomes an angle of 0 to π, drawn only when it is
            // strictly inside 90 degrees of the front. Example with a 40 px pitch, arcLength 240
            // and offset 20: slot 0 gives -π/12, which is 105° and skipped, while slot 1 gives
            // π/12, which is 75° and drawn.
            double radian = ((double) (i * itemHeight - realTotalOffset) * Math.PI) / (double) this.arcLength;
            float angle = (float) (90D - (radian / Math.PI) * 180D);
            if (angle >= 90F || angle <= -90F) {
                canvas.restore();
            } else {
                // Height on the drum is radius*(1-cos) minus half the squashed text. Scaling y by
                // sin flattens rows near the edges.
                int translateY = (int) (radius - Math.cos(radian) * radius - (Math.sin(radian) * this.itemHeight) / 2D);
                canvas.translate(0.0F, translateY);
                canvas.scale(1.0F, (float) Math.sin(radian));
                // A row crossing the top divider is drawn twice with clips: in normal paint above
                // the line and in selected paint below it. The bottom case mirrors this.
                if (translateY <= selectionTop && this.itemHeight + translateY >= selectionTop) {
                    // top
                    canvas.save();
                    canvas.clipRect(0, 0, viewWidth, selectionTop - translateY);
                    canvas.drawText(visibleItems[i], x, this.itemHeight, normalPaint);
                    canvas.restore();

                    canvas.save();
                    canvas.clipRect(0, selectionTop - translateY, viewWidth, (int) (itemHeight));
                    canvas.drawText(visibleItems[i], x, this.itemHeight, selectedPaint);
                    canvas.restore();
                } else if (translateY <= selectionBottom && this.itemHeight + translateY >= selectionBottom) {
                    // bottom
                    canvas.save();
                    canvas.clipRect(0, 0, viewWidth, selectionBottom - translateY);
                    canvas.drawText(visibleItems[i], x, this.itemHeight, selectedPaint);
                    canvas.restore();

                    canvas.save();
                    canvas.clipRect(0, selectionBottom - translateY, viewWidth, (int) (itemHeight));
                    canvas.drawText(visibleItems[i], x, this.itemHeight, normalPaint);
                    canvas.restore();
                } else if (translateY >= selectionTop && this.itemHeight + translateY <= selectionBottom) {
                    // center item
                    canvas.clipRect(0, 0, viewWidth, (int) (itemHeight));
                    canvas.drawText(visibleItems[i], x, this.itemHeight, selectedPaint);
                    // Only a row lying fully inside the band updates selectedItem.
                    selectedItem = items.indexOf(visibleItems[i]);
                } else {
                    canvas.clipRect(0, 0, viewWidth, (int) (itemHeight));
                    canvas.drawText(visibleItems[i], x, this.itemHeight, normalPaint);
                }
                canvas.restore();
            }
        }
        super.onDraw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Layout is recomputed once measurement is done, and the measured width is used to centre
        // text and span the dividers.
        updateLayout();
        viewWidth = getMeasuredWidth();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchStartY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                touchLastY = event.getRawY();
                // Upward finger movement gives a positive delta. The start point moves along so
                // each event adds only its own step.
                touchDeltaY = touchStartY - touchLastY;
                touchStartY = touchLastY;
                scrollOffset += touchDeltaY;
                if (!isLoop) {
                    float itemHeight = lineSpacing * this.itemHeight;
                    // Lower bound for non-looped lists: no scrolling above item 0, which is
                    // initPosition rows back.
                    int minScrollOffset = (int) ((initPosition) * itemHeight) * -1;
                    if (scrollOffset < minScrollOffset) {
                        scrollOffset = minScrollOffset;
                    }
                }
                break;
            default:
                // Up and other events go to the gesture detector. An up that it does not consume
                // starts the snap scroll.
                if (!gestureDetector.onTouchEvent(event) && event.getAction() == MotionEvent.ACTION_UP) {
                    startAutoScroll();
                }
                return true;
        }
        if (!isLoop) {
            float itemHeight = lineSpacing * this.itemHeight;
            // Upper bound puts the last item at the centre: with 10 items, initPosition 0 and a 40
            // px pitch, the maximum is 360.
            int maxHeight = (int) ((items.size() - 1 - initPosition) * itemHeight);
            if (scrollOffset >= maxHeight) {
                scrollOffset = maxHeight;
            }
        }
        invalidate();
        // Down and move events also reach the detector, which needs them to recognise a later
        // fling.
        if (!gestureDetector.onTouchEvent(event) && event.getAction() == MotionEvent.ACTION_UP) {
            startAutoScroll();
        }
        return true;
    }

    public final void setArrayList(ArrayList items) {
        this.items = items;
        // A new list takes effect at once: the layout is recomputed and a redraw is requested.
        updateLayout();
        invalidate();
    }

    public final int getSelectedItem() {
        return this.selectedItem;
    }

    public final void setInitPosition(int position) {
        // onDraw and the scroll bounds read this field directly, so it shifts the shown item at
        // the next redraw. A value of -1 is replaced with the default in updateLayout.
        initPosition = position;
    }

    public final void setListener(LoopViewListener listener) {
        this.listener = listener;
    }

    /**
     * Static accessors that take the view explicitly, for code outside the instance.
     */
    static int readSelectedItem(LoopView loopView) {
        return loopView.selectedItem;
    }

    static void triggerAutoScroll(LoopView loopView) {
        loopView.startAutoScroll();
    }


}
