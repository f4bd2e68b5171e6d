// Stand-in for MPAndroidChart 2.x com.github.mikephil.charting.charts.BarChart (not served): a real
// View that keeps its BarData, axes and settings and draws plain bars, value labels, x labels, the
// zero line and the description in onDraw. A tap on a bar reports it to the
// OnChartValueSelectedListener; zooming and animation are not supported.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;
import java.util.List;

public class BarChart extends View {

    protected BarData mData = null;
    protected Highlight[] mIndicesToHighlight;
    protected OnChartValueSelectedListener mSelectionListener;
    protected ViewPortHandler mViewPortHandler = new ViewPortHandler();

    protected XAxis mXAxis = new XAxis();
    protected YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected Legend mLegend = new Legend();

    protected String mDescription = "Description";
    protected String mNoDataText = "No chart data available.";
    private boolean mDrawBarShadow = false;
    private boolean mDrawValueAboveBar = true;
    protected boolean mPinchZoomEnabled = false;
    protected boolean mDrawGridBackground = false;

    private float mExtraTopOffset = 0f;
    private float mExtraBottomOffset = 0f;
    private float mExtraLeftOffset = 0f;
    private float mExtraRightOffset = 0f;
    private float mMinOffset = 15f;

    protected Paint mDescPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mGridBackgroundPaint = new Paint();
    protected Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mShadowPaint = new Paint();
    protected Paint mHighlightPaint = new Paint();
    protected Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final DecimalFormat mDefaultFormat = new DecimalFormat("###,###,###,##0.0");
    private final Rect mTextBounds = new Rect();

    /** Value range shown on the y axis, worked out for each draw. */
    private float mYChartMin;
    private float mYChartMax;

    public BarChart(Context context) {
        super(context);
        init();
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    protected void init() {
        setWillNotDraw(false);
        mDescPaint.setColor(Color.BLACK);
        mDescPaint.setTextAlign(Paint.Align.RIGHT);
        mDescPaint.setTextSize(Utils.convertDpToPixel(9f));
        mInfoPaint.setColor(Color.rgb(247, 189, 51));
        mInfoPaint.setTextAlign(Paint.Align.CENTER);
        mInfoPaint.setTextSize(Utils.convertDpToPixel(12f));
        mGridBackgroundPaint.setStyle(Paint.Style.FILL);
        mGridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
        mRenderPaint.setStyle(Paint.Style.FILL);
        mShadowPaint.setStyle(Paint.Style.FILL);
        mHighlightPaint.setStyle(Paint.Style.FILL);
        mHighlightPaint.setColor(Color.BLACK);
        mHighlightPaint.setAlpha(120);
        mValuePaint.setTextAlign(Paint.Align.CENTER);
        mAxisLabelPaint.setTextAlign(Paint.Align.CENTER);
        mLinePaint.setStyle(Paint.Style.STROKE);
    }

    // ---- data ----

    public void setData(BarData data) {
        mData = data;
        mIndicesToHighlight = null;
        if (data != null) data.calcMinMax();
        invalidate();
    }

    public BarData getData() {
        return mData;
    }

    /** Drops the data and any highlight; the chart then shows its no-data text. */
    public void clear() {
        mData = null;
        mIndicesToHighlight = null;
        invalidate();
    }

    /** Call after the data object changed, so the value range is worked out again. */
    public void notifyDataSetChanged() {
        if (mData != null) mData.calcMinMax();
        invalidate();
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) {
        this.mSelectionListener = l;
    }

    // ---- components and settings ----

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    /**
     * The legend here only keeps its settings: it is never drawn and gets no room in the offsets,
     * unlike the library, which draws a legend below the chart by default.
     */
    public Legend getLegend() {
        return mLegend;
    }

    public void setDescription(String desc) {
        if (desc == null) desc = "";
        mDescription = desc;
        invalidate();
    }

    public void setDescriptionColor(int color) {
        mDescPaint.setColor(color);
    }

    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        mDrawValueAboveBar = enabled;
    }

    /**
     * The flag is only stored: this stub handles no pinch or drag gestures, so nothing zooms or
     * scrolls, unlike the library, where pinch zoom scales both axes together.
     */
    public void setPinchZoom(boolean enabled) {
        mPinchZoomEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    /** The extra offsets are given in dp; a negative value moves the content edge outwards. */
    public void setExtraTopOffset(float offset) {
        mExtraTopOffset = Utils.convertDpToPixel(offset);
    }

    public void setExtraBottomOffset(float offset) {
        mExtraBottomOffset = Utils.convertDpToPixel(offset);
    }

    public void setExtraLeftOffset(float offset) {
        mExtraLeftOffset = Utils.convertDpToPixel(offset);
    }

    public void setExtraRightOffset(float offset) {
        mExtraRightOffset = Utils.convertDpToPixel(offset);
    }

    // ---- layout of the content area ----

    private String formatAxisValue(float value) {
        return mDefaultFormat.format(value);
    }

    private float axisLabelWidth(YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) return 0f;
        mAxisLabelPaint.setTextSize(axis.getTextSize());
        mAxisLabelPaint.setTypeface(axis.getTypeface());
        return Math.max(mAxisLabelPaint.measureText(formatAxisValue(mYChartMin)),
                mAxisLabelPaint.measureText(formatAxisValue(mYChartMax))) + Utils.convertDpToPixel(5f);
    }

    private float xLabelHeight() {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) return 0f;
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        mAxisLabelPaint.setTypeface(mXAxis.getTypeface());
        mAxisLabelPaint.getTextBounds("Q", 0, 1, mTextBounds);
        return mTextBounds.height() + Utils.convertDpToPixel(5f);
    }

    /** Works out the y range from the data, the start-at-zero flag and the top/bottom space. */
    private void calcYRange() {
        float min = mData.getYMin();
        float max = mData.getYMax();
        if (mAxisLeft.isStartAtZeroEnabled()) {
            min = Math.min(0f, min);
            max = Math.max(0f, max);
        }
        float range = Math.abs(max - min);
        if (range == 0f) {
            max = max + 1f;
            min = min - 1f;
            range = Math.abs(max - min);
        }
        mYChartMax = max + range / 100f * mAxisLeft.getSpaceTop();
        mYChartMin = min - range / 100f * mAxisLeft.getSpaceBottom();
        if (mAxisLeft.isStartAtZeroEnabled() && mData.getYMin() >= 0f) mYChartMin = 0f;
    }

    private void calculateOffsets() {
        float labelHeight = xLabelHeight();
        float offsetLeft = mExtraLeftOffset + axisLabelWidth(mAxisLeft);
        float offsetRight = mExtraRightOffset + axisLabelWidth(mAxisRight);
        float offsetTop = mExtraTopOffset;
        float offsetBottom = mExtraBottomOffset;
        XAxis.XAxisPosition position = mXAxis.getPosition();
        if (position == XAxis.XAxisPosition.BOTTOM || position == XAxis.XAxisPosition.BOTH_SIDED)
            offsetBottom += labelHeight;
        if (position == XAxis.XAxisPosition.TOP || position == XAxis.XAxisPosition.BOTH_SIDED)
            offsetTop += labelHeight;
        float minOffset = Utils.convertDpToPixel(mMinOffset);
        mViewPortHandler.setChartDimens(getWidth(), getHeight());
        mViewPortHandler.restrainViewPort(Math.max(minOffset, offsetLeft), Math.max(minOffset, offsetTop),
                Math.max(minOffset, offsetRight), Math.max(minOffset, offsetBottom));
    }

    private float valueToPixelY(float value) {
        RectF content = mViewPortHandler.getContentRect();
        float fraction = (value - mYChartMin) / (mYChartMax - mYChartMin);
        return content.bottom - fraction * content.height();
    }

    private float slotWidth() {
        int count = Math.max(1, mData.getXValCount());
        return mViewPortHandler.contentWidth() / count;
    }

    /**
     * Each data set's bar fills the whole slot of its x index, so bars from several data sets are
     * drawn over one another. The library places the bars of one x index side by side and adds the
     * group space.
     */
    private RectF barRect(IBarDataSet set, BarEntry entry) {
        float slot = slotWidth();
        float space = slot * set.getBarSpace();
        float left = mViewPortHandler.contentLeft() + slot * entry.getXIndex() + space / 2f;
        float right = left + slot - space;
        float base = valueToPixelY(Math.max(mYChartMin, Math.min(0f, mYChartMax)));
        float top = valueToPixelY(entry.getVal());
        return new RectF(left, Math.min(top, base), right, Math.max(top, base));
    }

    // ---- drawing ----

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (mData == null || mData.getXValCount() == 0 && mData.getYValCount() == 0) {
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mInfoPaint);
            return;
        }

        calcYRange();
        calculateOffsets();
        RectF content = mViewPortHandler.getContentRect();

        if (mDrawGridBackground) canvas.drawRect(content, mGridBackgroundPaint);

        drawYAxis(canvas, mAxisLeft, content.left, Paint.Align.RIGHT);
        drawYAxis(canvas, mAxisRight, content.right, Paint.Align.LEFT);
        drawXAxis(canvas);

        List<IBarDataSet> sets = mData.getDataSets();
        for (int d = 0; d < sets.size(); d++) {
            IBarDataSet set = sets.get(d);
            if (!set.isVisible()) continue;
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry entry = set.getEntryForIndex(i);
                RectF bar = barRect(set, entry);
                if (mDrawBarShadow) {
                    mShadowPaint.setColor(set.getBarShadowColor());
                    canvas.drawRect(bar.left, content.top, bar.right, content.bottom, mShadowPaint);
                }
                mRenderPaint.setColor(set.getColor(i));
                canvas.drawRect(bar, mRenderPaint);
                // Every set is highlighted with the same fixed black at alpha 120 from init. The
                // library uses each data set's own highlight colour and alpha.
                if (isHighlighted(entry.getXIndex(), d)) canvas.drawRect(bar, mHighlightPaint);
            }
        }

        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawZeroLineEnabled()
                && mYChartMin <= 0f && mYChartMax >= 0f) {
            mLinePaint.setColor(mAxisLeft.getZeroLineColor());
            mLinePaint.setStrokeWidth(mAxisLeft.getZeroLineWidth());
            float y = valueToPixelY(0f);
            canvas.drawLine(content.left, y, content.right, y, mLinePaint);
        }

        drawValues(canvas);

        if (!"".equals(mDescription)) {
            canvas.drawText(mDescription, mViewPortHandler.contentRight() - 10f,
                    mViewPortHandler.contentBottom() - 10f, mDescPaint);
        }
    }

    private boolean isHighlighted(int xIndex, int dataSetIndex) {
        if (mIndicesToHighlight == null) return false;
        for (Highlight h : mIndicesToHighlight) {
            if (h != null && h.getXIndex() == xIndex && h.getDataSetIndex() == dataSetIndex) return true;
        }
        return false;
    }

    private void drawValues(Canvas canvas) {
        List<IBarDataSet> sets = mData.getDataSets();
        float offset = Utils.convertDpToPixel(4.5f);
        for (int d = 0; d < sets.size(); d++) {
            IBarDataSet set = sets.get(d);
            if (!set.isVisible()) continue;
            mValuePaint.setTextSize(set.getValueTextSize());
            mValuePaint.setTypeface(set.getValueTypeface());
            mValuePaint.getTextBounds("8", 0, 1, mTextBounds);
            float textHeight = mTextBounds.height();
            ValueFormatter formatter = set.getValueFormatter();
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry entry = set.getEntryForIndex(i);
                float val = entry.getVal();
                String text = formatter != null
                        ? formatter.getFormattedValue(val, entry, d, mViewPortHandler)
                        : mDefaultFormat.format(val);
                RectF bar = barRect(set, entry);
                float y;
                if (mDrawValueAboveBar)
                    y = val >= 0 ? bar.top - offset : bar.bottom + offset + textHeight;
                else
                    y = val >= 0 ? bar.top + offset + textHeight : bar.bottom - offset;
                mValuePaint.setColor(set.getValueTextColor(i));
                canvas.drawText(text, bar.centerX(), y, mValuePaint);
            }
        }
    }

    private void drawXAxis(Canvas canvas) {
        if (!mXAxis.isEnabled()) return;
        RectF content = mViewPortHandler.getContentRect();
        float slot = slotWidth();
        List<String> labels = mData.getXVals();

        if (mXAxis.isDrawGridLinesEnabled()) {
            mLinePaint.setColor(mXAxis.getGridColor());
            mLinePaint.setStrokeWidth(1f);
            for (int i = 0; i < labels.size(); i++) {
                float x = content.left + slot * i + slot / 2f;
                canvas.drawLine(x, content.top, x, content.bottom, mLinePaint);
            }
        }
        XAxis.XAxisPosition position = mXAxis.getPosition();
        boolean bottom = position == XAxis.XAxisPosition.BOTTOM || position == XAxis.XAxisPosition.BOTH_SIDED;
        boolean top = position == XAxis.XAxisPosition.TOP || position == XAxis.XAxisPosition.BOTH_SIDED;
        if (mXAxis.isDrawAxisLineEnabled()) {
            mLinePaint.setColor(mXAxis.getAxisLineColor());
            mLinePaint.setStrokeWidth(mXAxis.getAxisLineWidth());
            if (bottom) canvas.drawLine(content.left, content.bottom, content.right, content.bottom, mLinePaint);
            if (top) canvas.drawLine(content.left, content.top, content.right, content.top, mLinePaint);
        }
        if (!mXAxis.isDrawLabelsEnabled() || labels.isEmpty()) return;

        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        mAxisLabelPaint.setTypeface(mXAxis.getTypeface());
        mAxisLabelPaint.setColor(mXAxis.getTextColor());
        mAxisLabelPaint.setTextAlign(Paint.Align.CENTER);
        // Like the library, labels are skipped when they would not fit: every modulus-th label is
        // drawn, with the configured number of characters of space between two labels.
        float widest = 0f;
        for (String label : labels) widest = Math.max(widest, mAxisLabelPaint.measureText(label == null ? "" : label));
        float space = mAxisLabelPaint.measureText("Q") * mXAxis.getSpaceBetweenLabels();
        int modulus = Math.max(1, (int) Math.ceil((widest + space) / Math.max(1f, slot)));
        mAxisLabelPaint.getTextBounds("Q", 0, 1, mTextBounds);
        float yOffset = Utils.convertDpToPixel(5f);
        for (int i = 0; i < labels.size(); i += modulus) {
            String label = labels.get(i);
            if (label == null) continue;
            float x = content.left + slot * i + slot / 2f;
            if (bottom) canvas.drawText(label, x, content.bottom + yOffset + mTextBounds.height(), mAxisLabelPaint);
            if (top) canvas.drawText(label, x, content.top - yOffset, mAxisLabelPaint);
        }
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float x, Paint.Align align) {
        if (!axis.isEnabled()) return;
        RectF content = mViewPortHandler.getContentRect();
        // Always six labels, spread evenly from the range's minimum to its maximum. The library
        // takes the axis's label count and rounds the step to a readable interval.
        int labelCount = 6;
        if (axis.isDrawGridLinesEnabled()) {
            mLinePaint.setColor(axis.getGridColor());
            mLinePaint.setStrokeWidth(1f);
            for (int i = 0; i < labelCount; i++) {
                float y = content.bottom - content.height() * i / (labelCount - 1);
                canvas.drawLine(content.left, y, content.right, y, mLinePaint);
            }
        }
        if (axis.isDrawAxisLineEnabled()) {
            mLinePaint.setColor(axis.getAxisLineColor());
            mLinePaint.setStrokeWidth(axis.getAxisLineWidth());
            canvas.drawLine(x, content.top, x, content.bottom, mLinePaint);
        }
        if (!axis.isDrawLabelsEnabled()) return;
        mAxisLabelPaint.setTextSize(axis.getTextSize());
        mAxisLabelPaint.setTypeface(axis.getTypeface());
        mAxisLabelPaint.setColor(axis.getTextColor());
        mAxisLabelPaint.setTextAlign(align);
        float gap = Utils.convertDpToPixel(3f);
        for (int i = 0; i < labelCount; i++) {
            float value = mYChartMin + (mYChartMax - mYChartMin) * i / (labelCount - 1);
            float y = valueToPixelY(value);
            canvas.drawText(formatAxisValue(value), align == Paint.Align.RIGHT ? x - gap : x + gap, y, mAxisLabelPaint);
        }
    }

    // ---- touch ----

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData == null) return super.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_UP:
                selectAt(event.getX(), event.getY());
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Highlights the bar under the given point and reports it, or reports that none was hit. */
    private void selectAt(float x, float y) {
        RectF content = mViewPortHandler.getContentRect();
        if (content.width() > 0 && content.contains(x, y)) {
            int xIndex = (int) ((x - content.left) / slotWidth());
            List<IBarDataSet> sets = mData.getDataSets();
            for (int d = 0; d < sets.size(); d++) {
                IBarDataSet set = sets.get(d);
                for (int i = 0; i < set.getEntryCount(); i++) {
                    BarEntry entry = set.getEntryForIndex(i);
                    if (entry.getXIndex() == xIndex) {
                        Highlight h = new Highlight(xIndex, d);
                        mIndicesToHighlight = new Highlight[]{h};
                        invalidate();
                        if (mSelectionListener != null) mSelectionListener.onValueSelected(entry, d, h);
                        return;
                    }
                }
            }
        }
        mIndicesToHighlight = null;
        invalidate();
        if (mSelectionListener != null) mSelectionListener.onNothingSelected();
    }
}
