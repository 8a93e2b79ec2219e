/*
 * Lets the user edit a cut-out mask over an image by touch. setImageBitmap copies the image into
 * maskBitmap, which the view then shows and which each tool draws into through maskCanvas.
 * Single-finger touches in onTouch are routed by the static mode to one of three tools: a brush
 * that clears or repaints along a path, a lasso whose closed path finishStroke applies, or a magic
 * wand whose FloodFillTask clears a colour region on a background thread. Other touches go to a
 * PinchDetector whose ScaleListener zooms and pans the parent view. Each finished operation is
 * inserted into five parallel history lists at historyIndex + 1, later entries are dropped, and
 * replayHistoryToMask redraws steps 0..historyIndex.
 */
package app.selrolin;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.os.AsyncTask;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;

import com.talnedor.removebg.R;
import com.talnedor.removebg.activityclass.RemoveBGActivity;

import app.editor.UndoRedoCallback;
import app.gesture.PinchDetector;
import app.gesture.Vector2D;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Vector;

/**
 * The view is its own touch listener; setTouchEnabled attaches or detaches it, and setImageBitmap
 * re-attaches it while touchEnabled is true.
 */
@SuppressLint("AppCompatCustomView")
public class MaskView extends AppCompatImageView implements View.OnTouchListener {
    public Context context;
    /**
     * Mutable working copy that is displayed and edited; it stays null until setImageBitmap runs,
     * and most tools dereference it.
     */
    public Bitmap maskBitmap = null;
    /**
     * Draws into maskBitmap; onDraw does nothing beyond the base image while it is null.
     */
    public Canvas maskCanvas;
    /**
     * Value of the static mode that selects the magic wand; history entries store it to mark fill
     * steps.
     */
    public int modeMagicWand=2;
    /**
     * brushSizes, paths, historyModes, paths_flood and forgroundDraw are parallel lists in which
     * index i of each describes history step i, so every insert or removal must touch all five at
     * the same index.
     */
    public ArrayList<Integer> brushSizes = new ArrayList();
    public ArrayList<Boolean> rectFlags = new ArrayList<>();
    public ArrayList<Path> paths = new ArrayList<Path>();
    /**
     * Steps after this index stay in the lists as redo steps until the next new step discards
     * them.
     */
    public int historyIndex = -1; // -1 means no history yet
    public int screenWidth;
    public int imageWidth;
    public int imageHeight;
    /**
     * Chooses the lasso side: true clears the pixels inside the path, false keeps only the pixels
     * inside it.
     */
    public boolean forground = true;
    /**
     * Allows only one wand fill at a time; set on the UI thread in onTouch and cleared in
     * onPostExecute.
     */
    public boolean floodInProgress = false;
    public boolean mRotateEnabled = true;
    public boolean mScaleEnabled = true;
    public boolean mTranslateEnabled = true;
    public ArrayList<Integer> historyModes = new ArrayList<>(); // Mode of each history step
    public ProgressDialog progressDialog = null;
    /**
     * When true, the next onDraw skips drawing the pending brush stroke into the mask, and onDraw
     * then resets it.
     */
    public boolean redrawPending = false;
    /**
     * For wand steps, the pixels the fill cleared; null for brush and lasso steps.
     */
    public ArrayList<Vector<Point>> paths_flood = new ArrayList<>();
    /**
     * Lasso side per history step, read by replayHistoryToMask.
     */
    public ArrayList<Boolean> forgroundDraw = new ArrayList<>();

    /**
     * Wand touch point in bitmap pixels, read by both fill tasks.
     */
    public Point seedPoint;
    /**
     * Copy of the first bitmap given to setImageBitmap; later calls leave it unchanged.
     */
    public Bitmap originalBitmap;
    public UndoRedoListener undoRedoListener;
    public ActionListener actionListener;
    /**
     * Cursor position in view coordinates, already moved up by offset_px from the finger.
     */
    public float x=100,y=100;
    public int strokeWidth;
    public PinchDetector mScaleDetector;
    public static final int DRAWMASK = 1;
    public static final int DRAWLASSO = 3;
    public static final int DRAWIMAGEOVERLAY = 4;
    /**
     * Static, so every MaskView shares one mode; the constructor resets it to DRAWMASK.
     */
    public static int mode = DRAWMASK;
    public static int pixelColor;
    /**
     * Largest per-channel RGB difference the wand still counts as a match; alpha is not compared.
     */
    public int threshold=30;

    /**
     * mLassoPath is the lasso being drawn; erasePath is the brush stroke in progress and is null
     * between strokes.
     */
    public Path mLassoPath = new Path(), erasePath = new Path();
    public Paint outlinePaint = new Paint(), paintLasso = new Paint(), paintCross = new Paint(), eraserPaint = new Paint();

    /**
     * radius is the brush size in view units after dividing by the zoom; brushSize is the unzoomed
     * base size. Both are converted from dp in the constructor.
     */
    public int radius=18;
    public int brushSize=18;
    /**
     * Set once a lasso is closed; finishStroke only shows a warning until then.
     */
    public boolean fillLasso = false;
    /**
     * While false in lasso mode, onDraw draws the dashed lasso path.
     */
    public boolean isDrawingFinished = true;
    /**
     * True from lasso ACTION_DOWN until finishStroke records the step; afterwards finishStroke
     * re-applies the lasso instead of adding a step.
     */
    public boolean isDrawing = false;
    /**
     * Start point of the lasso, so ACTION_UP can close the path back to it.
     */
    public float lastLx, lastLy;
    public boolean squareBrush=false;
    /**
     * Zoom limits that ScaleListener clamps to.
     */
    public float MAX_SCALE = 8.0f;
    public float MIN_SCALE = 0.5f;
    public boolean touchEnabled = true;
    /**
     * Mask snapshot taken before the latest lasso is applied, so finishStroke can apply it again
     * with the other side.
     */
    public Bitmap undo_bitmap= null ;
    /**
     * Mask snapshot taken before the latest wand fill; BackupFillTask reads its pixels.
     */
    public Bitmap backupBitmap = null;
    /**
     * Set by brush touches so that the next onDraw draws erasePath into the mask.
     */
    public boolean erasedChanged;

    /**
     * The context is cast to Activity to read the display width, so the constructor needs an
     * Activity context.
     */
    public MaskView(Context context) {
        super(context, null);
        mode = DRAWMASK;
        setFocusable(true);
        setFocusableInTouchMode(true);
        mScaleDetector = new PinchDetector(new ScaleListener());
        this.context = context;
        // screenWidth, in pixels, positions the magnifier at the left or right edge.
        DisplayMetrics metrics = new DisplayMetrics();
        // Cast the Context to Activity and get the WindowManager
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;
        // Converts the 18 dp defaults and the 50 dp magnifier size to pixels; magnifierBaseSize
        // keeps the unzoomed value.
        radius=BitmapUtils.dpToPx(getContext(), radius);
        brushSize=BitmapUtils.dpToPx(getContext(), brushSize);
        magnifierSize=BitmapUtils.dpToPx(getContext(), 50);
        magnifierBaseSize=BitmapUtils.dpToPx(getContext(), 50);

        // CLEAR makes any pixel this paint touches fully transparent, whatever colour it has.
        eraserPaint.setAlpha(0);
        eraserPaint.setColor(Color.TRANSPARENT);
        eraserPaint.setStyle(Paint.Style.STROKE);
        eraserPaint.setStrokeJoin(Paint.Join.ROUND);
        eraserPaint.setStrokeCap(Paint.Cap.ROUND);
        eraserPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR)); // Needed for erasing
        eraserPaint.setAntiAlias(true);
        // onDraw later replaces eraserPaint with a paint from createErasePaint.
        eraserPaint.setStrokeWidth(brushSize / 1f);

        outlinePaint = new Paint();
        outlinePaint.setAntiAlias(true);
        outlinePaint.setColor(Color.RED);
        outlinePaint.setAntiAlias(true);
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setStrokeJoin(Paint.Join.MITER);
        // A 2 dp outline width shared by the cursor outline and the lasso line.
        strokeWidth = (int) BitmapUtils.dpToPx(getContext(), 2);
        outlinePaint.setStrokeWidth(strokeWidth / 1f);

        paintLasso = new Paint();
        paintLasso.setAntiAlias(true);
        paintLasso.setColor(Color.RED);
        paintLasso.setAntiAlias(true);
        paintLasso.setStyle(Paint.Style.STROKE);
        paintLasso.setStrokeJoin(Paint.Join.MITER);
        paintLasso.setStrokeWidth(strokeWidth / 1f);
        // Dashes of 10 px drawn and 20 px skipped.
        paintLasso.setPathEffect(new DashPathEffect(new float[]{10, 20}, 0));
    }

    /**
     * Applies the closed lasso with side b. The first call after a lasso is drawn snapshots the
     * mask, applies the path and records a history step. Later calls restore the snapshot and
     * apply the same path again with the new side, rewriting the side stored for the current step,
     * so the user can toggle sides without adding steps.
     */
    public void finishStroke(boolean b) {
        forground=b;
        if (fillLasso) {
            Log.i("testings"," draw lassso   on up ");
            if (isDrawing) {

                // The snapshot must be taken before applying the path so that it holds the mask as
                // it was without the lasso.
                Bitmap copy = maskBitmap.copy(maskBitmap.getConfig(), true);
                undo_bitmap=copy;
                applyPathToOuterImage(mLassoPath,forground);
                // A copy is stored because mLassoPath is replaced on the next lasso ACTION_DOWN.
                paths.add(historyIndex + 1, new Path(mLassoPath));
                brushSizes.add(historyIndex + 1, radius);
                historyModes.add(historyIndex + 1, mode);
                // Lasso steps have no flood pixel list.
                paths_flood.add(historyIndex + 1,null) ;
                forgroundDraw.add(historyIndex + 1,forground) ;
                // Advance the index first: clearNextChangeHistory drops everything after the new
                // index, which removes redo steps left from earlier undos.
                historyIndex++;
                clearNextChangeHistory();
                invalidate();
                isDrawing = false;
            }
            else {  Log.i("testings"," New PAth false ");
             // setImageBitmap copies undo_bitmap into a fresh maskBitmap, so the snapshot itself
             // stays unchanged and can be reused for the next toggle.
             setImageBitmap(undo_bitmap);
                applyPathToOuterImage(mLassoPath,forground);
                // Only the side of the existing step changes; the stored path is the same one.
                forgroundDraw.set(historyIndex,forground) ;

            }


        } else {
            // No closed lasso yet, so there is nothing to apply.
            Toast.makeText(context, context.getResources().getString(R.string.warn_draw_path), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Attaching or removing the view itself as listener is what switches the tools on and off.
     */
    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
        if (enabled) {
            setOnTouchListener(this); // Enable touch listener
        } else {
            setOnTouchListener(null); // Disable touch listener
        }
    }

    /**
     * Returns a mutable copy, so the caller's changes do not reach the mask.
     */
    public Bitmap getFinalBitmap() {
        return  maskBitmap.copy(maskBitmap.getConfig(),true);
    }

    /**
     * Returns the dp value, not the zoom-adjusted pixel offset.
     */
    public int getOffset() {
        return offset_dp;
    }

    /**
     * Drops the redo steps after historyIndex from all five lists and reports the new counts. The
     * undo count is historyIndex + 1, and the redo count is the list size minus that, which is 0
     * after trimming.
     */
    public final void clearNextChangeHistory() {
        int cntHistory = paths.size();
        Log.i( "testings","ClearNextChange Curindx " + historyIndex + " Size " + cntHistory);
        int indx = historyIndex + 1;
        // Each removal at the same index shifts later entries down, and the size is re-read each
        // pass. For example, with size 5 and historyIndex 2 it removes index 3 twice, leaving 3
        // entries.
        for (; cntHistory > indx; cntHistory = paths.size()) {
            Log.i( "testings"," indx " + indx);
            paths.remove(indx);
            brushSizes.remove(indx);
            historyModes.remove(indx);
            paths_flood.remove(indx);
            forgroundDraw.remove(indx) ;
        }
        // The listener is cast to UndoRedoCallback, so a listener that does not implement it makes
        // this throw ClassCastException.
        if(undoRedoListener != null){
            ((UndoRedoCallback) undoRedoListener).updateUndoButton( true,historyIndex + 1);
            ((UndoRedoCallback) undoRedoListener).updateRedoButton( false,historyModes.size()-(historyIndex + 1));
        }
        // Tells the listener the current mode after each history change.
        if(actionListener != null){
            actionListener.onModeChanged(mode);
        }
    }

    /**
     * Draws steps 0..historyIndex onto the current mask in order. It only adds clearing,
     * repainting or filling on top of what is there, so the result matches the history only if the
     * mask was first reset to the starting image.
     */
    public final void replayHistoryToMask() {
        for (int indx = 0; indx <= historyIndex; indx++) {
            // Brush steps use their stored mode and size, but the shape comes from the current
            // squareBrush setting.
            if (historyModes.get(indx) == DRAWMASK || historyModes.get(indx) == DRAWIMAGEOVERLAY) {
                erasePath = new Path(paths.get(indx));
                maskCanvas.drawPath(erasePath, createErasePaint(historyModes.get(indx), brushSizes.get(indx), squareBrush));
                erasePath.reset();
            }
            // Wand steps copy the mask to an int array, set each recorded pixel transparent and
            // write the array back.
            if (historyModes.get(indx) == modeMagicWand) {
                Vector<Point> pixels_change = paths_flood.get(indx);
                int[] pixels = new int[imageWidth * imageHeight];
                maskBitmap.getPixels(pixels, 0, imageWidth, 0, 0, imageWidth, imageHeight);

                for (int i = 0; i < pixels_change.size(); i++) {
                    Point pointCur = pixels_change.get(i);
                    // Row-major index; for example, pixel (3, 2) in a 10-pixel-wide image is 3 + 2
                    // × 10 = 23.
                    int pixelIndex = this.pixelIndex(pointCur.x, pointCur.y, imageWidth);
                    pixels[pixelIndex] = Color.TRANSPARENT;
                }
                maskBitmap.setPixels(pixels, 0, imageWidth, 0, 0, imageWidth, imageHeight);

            }
            // Lasso steps are applied again with the side stored for that step.
            if (historyModes.get(indx) == DRAWLASSO) {
                Log.i("testings", " onDraw Lassoo ");
                Path tempPath = new Path(paths.get(indx));
               applyPathToOuterImage(tempPath,forgroundDraw.get(indx));
            }
        }

    }

    /**
     * The parent view is scaled by scale, so sizes in view units are divided by it to keep the
     * brush, cursor and finger offset the same size on screen. For example, a 54 px brush at scale
     * 2 gives radius 27, which is drawn as 54 screen pixels.
     */
    public void onScaleChanged(float scale) {
        // Handle the callback when the scale factor changes
        Log.i("testings","Scale " + scale+ "  Brushsize  "+radius);
        // The base size is used rather than the current radius, so repeated zoom steps do not
        // compound.
        radius=  (int) ((int)brushSize /scale);
        magnifierSize=  (int) ((int)magnifierBaseSize /scale);
        offset_px=(int)(BitmapUtils.dpToPx(context, offset_dp) /scale);
    }

    public void setActionListener(ActionListener callback) {
        this.actionListener = callback;
    }


    /**
     * Zooms and pans the view handed to the detector, which onTouch passes as the parent of the
     * MaskView.
     */
    public class ScaleListener extends PinchDetector.SimpleOnScaleListener {
        /**
         * Focus point at gesture start; these fields hide the outer x and y inside this class.
         */
        public float x;
        public float y;

        // Vector captured when the gesture begins
        public final Vector2D last = new Vector2D(x, y);

        /**
         * Records the gesture's starting focus and span; onScale measures movement from them.
         */
        @Override
        public boolean onScaleBegin(View view, PinchDetector scaleGestureDetector) {
            // Initialize starting coordinates and vector
            x = scaleGestureDetector.focusX;
            y = scaleGestureDetector.focusY;
            last.set(scaleGestureDetector.spanVector);
            // Return true to indicate the gesture was handled
            return true;
        }

        @Override
        public boolean onScale(View view, PinchDetector scaleGestureDetector) {
            // A factor of 1 leaves the zoom unchanged when scaling is disabled.
            float scale = mScaleEnabled ? scaleGestureDetector.getScaleFactor() : 1;

            Vector2D focus;
            if (mRotateEnabled) {
                focus = scaleGestureDetector.spanVector;
                Vector2D.getAngle(last, focus);
            }


            float dx = 0;
            float dy = 0;
            // Focus movement relative to the focus recorded in onScaleBegin, used for panning.
            if (mTranslateEnabled) {
                dx = scaleGestureDetector.focusX - x;
                dy = scaleGestureDetector.focusY - y;
            }

            // The zoom pivots around the focus recorded at gesture start.
            float pivotX=x;
            float pivotY=y;

            float scaleX = view.getScaleX();

            float newScaleX = scaleX * scale;
            // Set pivot points if they have changed
            if (view.getPivotX() != pivotX || view.getPivotY() != pivotY) {
                float[] mapPoints = new float[]{0, 0};

                view.getMatrix().mapPoints(mapPoints);

                view.setPivotX(pivotX);
                view.setPivotY(pivotY);

                float[] mapPoints2 = new float[]{0, 0};
                view.getMatrix().mapPoints(mapPoints2);

                float offsetX = mapPoints2[0] - mapPoints[0];
                float offsetY = mapPoints2[1] - mapPoints[1];

                view.setTranslationX(view.getTranslationX() - offsetX);
                view.setTranslationY(view.getTranslationY() - offsetY);
            }

            // Apply x and y corrections
            float[] corrections = new float[]{dx, dy};
            // mapVectors applies the matrix's scale and rotation but not its translation, which
            // turns the focus drift into a translation change.
            view.getMatrix().mapVectors(corrections);

            view.setTranslationX(view.getTranslationX() + corrections[0]);
            view.setTranslationY(view.getTranslationY() + corrections[1]);


            // Ensure scale stays within defined limits
            float finalScale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, newScaleX));
            view.setScaleX(finalScale);
            view.setScaleY(finalScale);
            // Brush, magnifier and offset sizes are recomputed for the new zoom.
            onScaleChanged(finalScale);
            invalidate();

            return false;
        }
    }


    /**
     * Apart from the pending brush stroke, everything drawn here goes on the screen canvas and
     * never into the mask.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Nothing can be drawn or edited until setImageBitmap has built the mask.
        if (maskCanvas == null) return;
        // Apply the pending eraser stroke to the mask
        if(!redrawPending && erasedChanged){
            // Uses the current mode and zoomed radius, matching what ACTION_UP records.
            Paint erasePaint = eraserPaint = createErasePaint(mode, radius, squareBrush);
            if(erasePath != null){
                maskCanvas.drawPath(erasePath, erasePaint);
            }
            erasedChanged=false;
        }
        // Magic wand cursor
        if(mode==modeMagicWand){
            paintCross = new Paint();
            paintCross.setColor(Color.RED);
            outlinePaint.setStrokeWidth((strokeWidth / 1f));
            canvas.drawCircle(x, y, magnifierSize / 2, outlinePaint);
            canvas.drawCircle(x, y + offset_px, BitmapUtils.dpToPx(getContext(), 7) / 1f, paintCross);
            paintCross.setStrokeWidth(BitmapUtils.dpToPx(getContext(), 1) / 1f);

            // Horizontal line
            canvas.drawLine(x - magnifierSize / 2, y, x + magnifierSize/ 2, y, paintCross);
            // Vertical line
            canvas.drawLine(x, y - magnifierSize/ 2, x, y + magnifierSize / 2, paintCross);
            // Marks the wand as not drawing a lasso, which stops the dashed path from being drawn.
            isDrawingFinished=true;
        }

        // The lasso uses the same cursor and also shows the dashed path while it is open.
        if (mode == DRAWLASSO) {
            paintCross = new Paint();
            paintCross.setColor(Color.RED);
            outlinePaint.setStrokeWidth((strokeWidth / 1f));
            canvas.drawCircle(x, y, magnifierSize / 2, outlinePaint);
            canvas.drawCircle(x, y + offset_px, BitmapUtils.dpToPx(getContext(), 7) / 1f, paintCross);
            paintCross.setStrokeWidth(BitmapUtils.dpToPx(getContext(), 1) / 1f);

            // Horizontal line
            canvas.drawLine(x - magnifierSize / 2, y, x + magnifierSize/ 2, y, paintCross);
            // Vertical line
            canvas.drawLine(x,  y - magnifierSize/ 2, x, y + magnifierSize / 2, paintCross);
            // Skipped once finishStroke or applyPathToOuterImage marks the lasso finished.
            if (!isDrawingFinished) {
                paintLasso.setStrokeWidth(strokeWidth /1f);
                canvas.drawPath(mLassoPath, paintLasso);
            }
        }

        // Brush cursor matching the stroke width: a square of side radius, or a circle of radius
        // radius/2, whose diameter equals the stroke width.
        if ((mode == DRAWMASK  || mode == DRAWIMAGEOVERLAY )) {
            paintCross = new Paint();
            paintCross.setColor(Color.RED);
            outlinePaint.setStrokeWidth((strokeWidth / 1f));
            if (squareBrush) {
                canvas.drawRect(x - (radius / 2), y - (radius / 2), x + (radius / 2), y + (radius / 2), outlinePaint);
            } else {
                canvas.drawCircle(x, y, radius / 2, outlinePaint);
            }
            // Dot under the finger, offset_px below the cursor.
            canvas.drawCircle(x, y + offset_px, BitmapUtils.dpToPx(getContext(), 7) / 1f, paintCross);

        }

        // Clears the skip flag, so only one frame is skipped per request.
        redrawPending=false;

    }
    /**
     * Vertical distance between finger and cursor; offset_px is in view units and comes from
     * offset_dp.
     */
    public int offset_px=200;
    public int offset_dp=200;

    /**
     * Only single-pointer events drive the tools. Every event that does not return early is also
     * passed to the pinch detector.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent ev) {
        int action = ev.getAction();
        int pointerCount = ev.getPointerCount();
        // Multi-touch skips the tools entirely, so a pinch does not draw.
        if (pointerCount == 1) {
            if(actionListener != null){
                // The listener receives the raw action of each single-finger event.
                actionListener.onTouchAction( ev.getAction());
            }
            if (mode == modeMagicWand) {
                isDrawingFinished = false;
                x=(float) ev.getX();
                // The cursor sits offset_px above the finger so the finger does not hide the spot
                // being edited.
                y=(float) ev.getY()- offset_px;
                showShaderView(x,y,ev.getRawX(),ev.getRawY(),true);
                if (action == MotionEvent.ACTION_DOWN) {
                    Log.e("TARGET ACTION_DOWN",  "="+ev.getAction());
                    invalidate();
                } else if (action == MotionEvent.ACTION_MOVE) {
                    Log.e("TARGET ACTION_MOVE", "="+ev.getAction());
                    invalidate();
                } else if (action == MotionEvent.ACTION_UP) {
                    Log.e("TARGET ACTION_UP", "="+ev.getAction());
                    // x and y are used directly as bitmap pixel coordinates, and the fill only
                    // starts when they fall inside the mask.
                    if (x >= 0 && y >= 0 && x < maskBitmap.getWidth() && y < maskBitmap.getHeight()) {
                        seedPoint = new Point((int) x, (int) y);
                        pixelColor = maskBitmap.getPixel((int) x, (int) y);
                        // Touches that end while a fill is still running are ignored.
                        if (!floodInProgress) {
                            floodInProgress = true;
                            // The seed colour is passed in; the task reads seedPoint itself.
                            new FloodFillTask(pixelColor).execute();

                        }

                    }
                    // Hides the magnifier once the finger lifts.
                    showShaderView(x, y, ev.getRawX(), ev.getRawY(),false);
                    invalidate();

                }
            }
            // Lasso: ACTION_DOWN starts a new path, ACTION_MOVE extends it, and ACTION_UP closes
            // it back to its start; finishStroke applies it later.
            if (mode == DRAWLASSO) {
                x=(float) ev.getX();
                y=(float) ev.getY()- offset_px;
                // isDrawing set here is what makes the next finishStroke record a new step.
                if (action == MotionEvent.ACTION_DOWN) {
                    Log.e("LASSO ACTION_DOWN", "="+ev.getAction());
                    isDrawing = true;
                    isDrawingFinished=false;
                    lastLx = x;
                    lastLy = y ;
                    mLassoPath = new Path();
                    mLassoPath.moveTo(x,y);
                    showShaderView(x,y,ev.getRawX(),ev.getRawY(),true);
                    invalidate();
                } else if (action == MotionEvent.ACTION_MOVE) {
                    Log.e("LASSO ACTION_MOVE", "="+ev.getAction());
                    mLassoPath.lineTo(x, y);
                    showShaderView(x,y,ev.getRawX(),ev.getRawY(),true);
                    invalidate();
                } else if (action == MotionEvent.ACTION_UP) {
                    Log.e("LASSO ACTION_UP", "="+ev.getAction());

                    // Adds the final point, then a line back to the start, which closes the shape.
                    mLassoPath.lineTo(x , y);
                    mLassoPath.lineTo(lastLx , lastLy);

                    // Allows finishStroke to apply the path.
                    fillLasso = true;
                    showShaderView(x,y,ev.getRawX(),ev.getRawY(),false);


                    invalidate();
                    if(actionListener != null){
                        // The value 5 is reported to the listener once a lasso is closed.
                        actionListener.onModeChanged(5);

                        }

                } else {
                    // Other actions, such as ACTION_CANCEL, return before the pinch detector sees
                    // them.
                    return false;
                }
            }
            // Brush: round strokes follow the finger as a line, while square strokes stamp a
            // square of side radius at each sample.
            if (mode == DRAWMASK   || mode == DRAWIMAGEOVERLAY ) {
                // Half the brush size, used as the square's half-width.
                int radius1=radius / 2;
                x=(float) ev.getX();
                y=(float) ev.getY()- offset_px;
                // Lets onDraw draw the stroke as it grows.
                erasedChanged=true;
                outlinePaint.setStrokeWidth((strokeWidth / 1f));
                showBrushShaderView(x,y,ev.getRawX(),ev.getRawY(),true);
                if (action == MotionEvent.ACTION_DOWN) {
                    Log.e("ERASE ACTION_DOWN", "="+ev.getAction());
                    // Sets the width on eraserPaint, although onDraw replaces it with a paint from
                    // createErasePaint.
                    eraserPaint.setStrokeWidth(radius);

                    // Create a new erase path and apply the brush settings

                    erasePath = new Path();

                    // A square brush starts with one square; a round brush starts the path at the
                    // touch point.
                    if (squareBrush) {
                        erasePath.addRect(x - radius1, y - radius1, x + radius1, y + radius1, Path.Direction.CW);
                    } else {
                        erasePath.moveTo(x,y);
                    }
                    invalidate();
                } else if (action == MotionEvent.ACTION_MOVE) {
                    // erasePath is null after ACTION_UP, so moves without a new ACTION_DOWN do
                    // nothing.
                    if (erasePath != null) {
                        // Continue erasing
                        if (squareBrush) {
                            erasePath.addRect(x - radius1, y - radius1, x + radius1, y + radius1, Path.Direction.CW);
                        } else {
                            erasePath.lineTo(x, y);
                        }
                        invalidate();
                    }
                } else if (action == MotionEvent.ACTION_UP) {
                    Log.e("ERASE ACTION_UP", "="+ev.getAction());
                    showBrushShaderView(x,y,ev.getRawX(),ev.getRawY(),false);
                    if (erasePath != null) {

                        if (squareBrush) {
                            erasePath.addRect(x - radius1, y - radius1, x + radius1, y + radius1, Path.Direction.CW);
                        } else {
                            erasePath.lineTo(x,y);
                        }
                        invalidate();
                        // Draws the finished stroke into the mask directly, because the path is
                        // cleared before any later onDraw could draw it.
                        maskCanvas.drawPath(erasePath, createErasePaint(mode, radius, squareBrush));
                        paths.add(historyIndex + 1, new Path(erasePath));
                        brushSizes.add(historyIndex + 1, radius);
                        historyModes.add(historyIndex + 1, mode);
                        paths_flood.add(historyIndex + 1,null) ;
                        forgroundDraw.add(historyIndex + 1,forground) ;
                        // The history keeps its own copy, so resetting this path does not affect
                        // the stored step.
                        erasePath.reset();
                        historyIndex++;

                        clearNextChangeHistory();

                        // Null marks that no stroke is in progress.
                        erasePath = null;

                    }
                } else {
                    // Other actions return before the pinch detector sees them.
                    return false;
                }
            }
        }
        // The parent view is passed because ScaleListener scales and moves the view it receives,
        // not the MaskView.
        mScaleDetector.onTouchEvent((View) v.getParent(), ev);
        invalidate();

        return true;
    }


    /**
     * Cursor circle diameter in view units; magnifierBaseSize is its unzoomed base, 50 dp after
     * the constructor.
     */
    public int magnifierSize=18;
    public int magnifierBaseSize=18;

    /**
     * Sends the magnifier a paint that shows maskBitmap zoomed 1.5× around (x, y), with b showing
     * or hiding it. The point is drawn at (75 dp, 75 dp) when magnifierToLeft is true, or at
     * (screenWidth − 75 dp, 75 dp) otherwise.
     */
    public final void showBrushShaderView(float x, float y,float rawX,float rawY, boolean b) {
        if (shaderView != null) {
            Paint paint = new Paint();
            // The side only changes when the finger is within about 300 dp of the top. Near the
            // left 180 dp it moves right, near the right 180 dp it moves left, and otherwise it
            // keeps the previous side.
            if ((rawY) - offset_px < BitmapUtils.dpToPx(context, 300)) {
                if (rawX < BitmapUtils.dpToPx(context, 180)) {
                    magnifierToLeft = false;
                }
                if (rawX > screenWidth - (BitmapUtils.dpToPx(context, 180))) {
                    magnifierToLeft = true;
                }
            }
            // CLAMP repeats the edge pixels where the zoomed view reaches past the bitmap.
            BitmapShader shader = new BitmapShader(maskBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            paint.setShader(shader);

            Matrix matrix = new Matrix();
            // Scaling about (x, y) keeps that point fixed; the translation then moves it to the
            // magnifier centre.
            matrix.postScale(1.5f, 1.5f, x, y); // Apply zoom
            // Apply translation based on magnifier position
            if (magnifierToLeft) {
                // For example, with 75 dp = 200 px and a touch at (500, 900), the point is moved
                // by (−300, −700) to (200, 200).
                matrix.postTranslate(-(x - (BitmapUtils.dpToPx(context, 75))), -(y - BitmapUtils.dpToPx(context, 75)));
            } else {
                matrix.postTranslate(-(x - (screenWidth - (BitmapUtils.dpToPx(context, 75)))), -(y - BitmapUtils.dpToPx(context, 75)));
            }
            shader.setLocalMatrix(matrix);
            // The outline radius is half the unzoomed brushSize times 1.5, matching the magnifier
            // zoom; for example, brushSize 54 gives 40.
            shaderView.setCircTrigger(b, magnifierToLeft,squareBrush,paint,(int)((brushSize / 2) * 1.5));
            shaderView.invalidate();
        }
    }

    /**
     * Works like showBrushShaderView but sizes the outline from magnifierSize. In lasso mode it
     * also shows the open lasso.
     */
    public final void showShaderView(float x, float y,float rawX,float rawY, boolean b) {
        if (shaderView != null) {
            Paint paint = new Paint();
            if ((rawY) - offset_px < BitmapUtils.dpToPx(context, 300)) {
                if (rawX < BitmapUtils.dpToPx(context, 180)) {
                    magnifierToLeft = false;
                }
                if (rawX > screenWidth - (BitmapUtils.dpToPx(context, 180))) {
                    magnifierToLeft = true;
                }
            }
            BitmapShader shader;

            // Draws the mask and the dashed lasso into a new full-size bitmap on each call,
            // because the lasso is not part of maskBitmap.
            if (mode == DRAWLASSO) {
                Bitmap combinedBitmap = Bitmap.createBitmap(maskBitmap.getWidth(), maskBitmap.getHeight(), maskBitmap.getConfig());
                  // Create a canvas to draw on the bitmap
                Canvas canvas1 = new Canvas(combinedBitmap);
                canvas1.drawBitmap(maskBitmap,0,0,null);
                paintLasso.setStrokeWidth((strokeWidth / 1f));
                canvas1.drawPath(mLassoPath,paintLasso);
                // Create a shader based on the provided bitmap
                shader = new BitmapShader(combinedBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

            }
            else{
                shader = new BitmapShader(maskBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

            }
            paint.setShader(shader);

            Matrix matrix = new Matrix();
            matrix.postScale(1.5f, 1.5f, x, y); // Apply zoom
            // Apply translation based on magnifier position
            if (magnifierToLeft) {
                matrix.postTranslate(-(x - (BitmapUtils.dpToPx(context, 75))), -(y - BitmapUtils.dpToPx(context, 75)));
            } else {
                matrix.postTranslate(-(x - (screenWidth - (BitmapUtils.dpToPx(context, 75)))), -(y - BitmapUtils.dpToPx(context, 75)));
            }
            shader.setLocalMatrix(matrix);
            // Outline radius is half the cursor diameter times 1.5; for example, magnifierSize 150
            // gives 112.
            shaderView.setCircTrigger(b, magnifierToLeft,squareBrush,paint,(int)(((magnifierSize*1f/2)*1.5)));
            shaderView.invalidate();
        }
    }



    /**
     * onTouchAction receives each single-finger MotionEvent action; onModeChanged receives the
     * mode after history changes, and 5 after a lasso closes.
     */
    public interface ActionListener {
        void onTouchAction(int actionId);
        void onModeChanged(int id);
    }



    /**
     * Clears the region connected to seedPoint whose colour matches startColor. It snapshots the
     * mask first, works on an int array, writes the result back and records a wand history step.
     * The work runs in doInBackground, while the dialog and the flag updates run on the UI thread.
     */
    public class FloodFillTask extends AsyncTask<Void, Void, Bitmap> {
        public int startColor;
        public Vector<Point> points;

        public FloodFillTask(int startColor) {
            this.startColor = startColor;
        }
        /**
         * Transparent (0) never matches, so cleared pixels also act as visited markers. Otherwise
         * red, green and blue must each differ by at most threshold. For example, with threshold
         * 30, 0xFF808080 and 0xFF9A8080 differ by 26 in red and match.
         */
        public boolean colorMatches(int color1, int color2) {
            // Transparent (0) never matches
            if (color1 == 0 || color2 == 0) return false;
            if(color1==color2 ) return true;
            int rTolerance = Math.abs(Color.red(color1) - Color.red(color2));
            int gTolerance = Math.abs(Color.green(color1) - Color.green(color2));
            int bTolerance = Math.abs(Color.blue(color1) - Color.blue(color2));

            // Check if all color channels are within the threshold
            return rTolerance <= threshold && gTolerance <= threshold && bTolerance <= threshold;
        }
        @Override
        public Bitmap doInBackground(Void... voids) {

            // A transparent seed does nothing and adds no history step.
            if ( startColor != Color.TRANSPARENT) {
                points = new Vector<>();
                // Snapshot of the mask before the fill, for BackupFillTask.
                backupBitmap = maskBitmap.copy(maskBitmap.getConfig(), true);
                // Do the flood fill operation
                Bitmap bm = maskBitmap;

                Point node = new Point(seedPoint.x, seedPoint.y);
                int fillColor = startColor;
                // This local hides the field but holds the same value.
                int startColor = fillColor;
                if (startColor != Color.TRANSPARENT) {
                    int w = imageWidth;
                    int h = imageHeight;
                    int[] pixels = new int[w * h];
                    bm.getPixels(pixels, 0, w, 0, 0, w, h);

                    LinkedList<Point> queue = new LinkedList<Point>();
                    queue.add(node);

                    // Scanline fill: for each queued point that still matches, clear the run to
                    // its left and the run to its right, queueing matching pixels directly above
                    // and below each cleared pixel.
                    while (queue.size() > 0) {
                        // Split spans
                        node = queue.poll();

                        // A point may be queued more than once; after the first visit it is
                        // transparent and fails this test.
                        if (colorMatches(pixels[pixelIndex(node.x, node.y, imageWidth)], startColor)) {
                            Point node_r = new Point(node.x + 1, node.y);
                            // Walks left while x > 0, so the pixel in column 0 is handled by the
                            // check after the loop.
                            while (node.x > 0 && colorMatches(pixels[pixelIndex(node.x, node.y, imageWidth)], startColor)) {
                                pixels[pixelIndex(node.x, node.y, imageWidth)] = Color.TRANSPARENT;
                                points.add(new Point(node.x, node.y));
                                if (node.y > 0 && colorMatches(pixels[pixelIndex(node.x, node.y - 1, imageWidth)], startColor)) {
                                    queue.add(new Point(node.x, node.y - 1));
                                }
                                if (node.y < imageHeight - 1 && colorMatches(pixels[pixelIndex(node.x, node.y + 1, imageWidth)], startColor)) {
                                    queue.add(new Point(node.x, node.y + 1));
                                }
                                node.x--;
                            }
                            // Clears the pixel where the left walk stopped when it still matches,
                            // which covers a run that reaches column 0.
                            if (node.y >= 0 && node.y < imageHeight && colorMatches(pixels[pixelIndex(node.x, node.y, imageWidth)], startColor)) {
                                pixels[pixelIndex(node.x, node.y, imageWidth)] = Color.TRANSPARENT;
                                points.add(new Point(node.x, node.y));
                            }

                            // The right walk starts one pixel right of the seed point, because the
                            // left walk already cleared the seed.
                            while (node_r.x < imageWidth && colorMatches(pixels[pixelIndex(node_r.x, node_r.y, imageWidth)], startColor)) {
                                pixels[pixelIndex( node_r.x, node_r.y, imageWidth)] = Color.TRANSPARENT;
                                points.add(new Point(node_r.x, node_r.y));
                                if (node_r.y > 0 && colorMatches(pixels[pixelIndex( node_r.x, node_r.y - 1, imageWidth)], startColor)) {
                                    queue.add(new Point(node_r.x, node_r.y - 1));
                                }
                                if (node_r.y < imageHeight - 1 && colorMatches(pixels[pixelIndex( node_r.x, node_r.y + 1, imageWidth)], startColor)) {
                                    queue.add(new Point(node_r.x, node_r.y + 1));
                                }
                                node_r.x++;
                            }
                            if (node_r.x < imageWidth && node_r.y >= 0 && node_r.y < imageHeight && colorMatches(pixels[pixelIndex(node_r.x, node_r.y, imageWidth)], startColor)) {
                                pixels[pixelIndex( node_r.x, node_r.y, imageWidth)] = Color.TRANSPARENT;
                                points.add(new Point(node_r.x, node_r.y));
                            }
                        }
                    }
                    // Writes the whole array back into the mask in one call.
                    bm.setPixels(pixels, 0, w, 0, 0, w, h);
                }
                // A wand step stores an empty path and a copy of the cleared pixels;
                // replayHistoryToMask uses only the pixels.
                paths.add(historyIndex + 1, new Path());
                brushSizes.add(historyIndex + 1, radius);
                historyModes.add(historyIndex + 1, modeMagicWand);
                paths_flood.add(historyIndex + 1,new Vector<>(points)) ;
                forgroundDraw.add(historyIndex + 1,forground) ;
                historyIndex++;
                // Drop redo entries after the new step
                int cntHistory = paths.size();
                Log.i( "testings"," Curindx "+historyIndex+" Size "+cntHistory);
                int indx = historyIndex + 1;
                for (; cntHistory > indx; cntHistory = paths.size()) {
                    Log.i( "testings"," indx "+indx);
                    paths.remove(indx);
                    brushSizes.remove(indx);
                    historyModes.remove(indx);
                    paths_flood.remove(indx);
                    forgroundDraw.remove(indx);
                }
                if(undoRedoListener != null){
                    ((UndoRedoCallback) undoRedoListener).updateUndoButton( true,historyIndex + 1);
                    ((UndoRedoCallback) undoRedoListener).updateRedoButton( false,historyModes.size()-(historyIndex + 1));
                }
                if(actionListener != null){
                    actionListener.onModeChanged(mode);
                }
                // Stops the next onDraw from drawing a leftover brush stroke over the fill result.
                redrawPending=true;
                Log.i("testing", "Time : " + startColor + "  " + historyIndex+"   "+paths.size());

            }
            return null;
        }

        /**
         * Runs on the UI thread after the fill; the result is null, and the view redraws from the
         * mask already updated.
         */
        @Override
        public void onPostExecute(Bitmap result) {
            progressDialog.dismiss();
            invalidate();
        floodInProgress = false;

        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // A non-cancelable dialog blocks input while the fill runs.
            progressDialog = new ProgressDialog(getContext());

            progressDialog.setMessage(context.getResources().getString(R.string.processing) + "...");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

    }

    /**
     * Runs the fill again from seedPoint on the pixels of backupBitmap, the mask before the latest
     * wand fill, and writes the result over maskBitmap. This lets the same seed be tried again,
     * for example with a new threshold. backupBitmap must still exist: setMODE recycles it when
     * leaving wand mode.
     */
    public class BackupFillTask extends AsyncTask<Void, Void, Bitmap> {
        public int startColor;
        public Vector<Point> points;

        public BackupFillTask(int startColor) {
            this.startColor = startColor;
        }
        public boolean colorMatches(int color1, int color2) {
            // Transparent (0) never matches
            if (color1 == 0 || color2 == 0) return false;
            if(color1==color2 ) return true;
            int rTolerance = Math.abs(Color.red(color1) - Color.red(color2));
            int gTolerance = Math.abs(Color.green(color1) - Color.green(color2));
            int bTolerance = Math.abs(Color.blue(color1) - Color.blue(color2));

            // Check if all color channels are within the threshold
            return rTolerance <= threshold && gTolerance <= threshold && bTolerance <= threshold;
        }
        /**
         * Drops the steps after historyIndex and reports the new counts, like
         * clearNextChangeHistory but without calling onModeChanged.
         */
        public final void clearFuturePaths() {

            int cntHistory = paths.size();
            Log.i( "testings"," Curindx "+historyIndex+" Size "+cntHistory);
            int indx = historyIndex + 1;
            for (; cntHistory > indx; cntHistory = paths.size()) {
                Log.i( "testings"," indx "+indx);
                paths.remove(indx);
                brushSizes.remove(indx);
                historyModes.remove(indx);
                paths_flood.remove(indx);
                forgroundDraw.remove(indx);
            }
            if(undoRedoListener != null){
                ((UndoRedoCallback) undoRedoListener).updateUndoButton( true,historyIndex + 1);
                ((UndoRedoCallback) undoRedoListener).updateRedoButton( false,historyModes.size()-(historyIndex + 1));
            }

        }

        @Override
        public Bitmap doInBackground(Void... voids) {

            // As in FloodFillTask, a transparent seed does nothing.
            if ( startColor != Color.TRANSPARENT) {
                points = new Vector<>();
                // Flood fill on the backup copy, written into the mask
                Bitmap bm = maskBitmap;

                Point node = new Point(seedPoint.x, seedPoint.y);
                int fillColor = startColor;
                int startColor = fillColor;
                if (startColor != Color.TRANSPARENT) {
                    int w = imageWidth;
                    int h = imageHeight;
                    int[] pixels = new int[w * h];
                    // Reads the snapshot, so the earlier fill's result is replaced rather than
                    // added to.
                    backupBitmap.getPixels(pixels, 0, w, 0, 0, w, h);

                    LinkedList<Point> queue = new LinkedList<Point>();
                    queue.add(node);

                    while (queue.size() > 0) {

                        // Split spans
                        node = queue.poll();

                        if (colorMatches(pixels[pixelIndex(node.x, node.y, imageWidth)], startColor)) {
                            Point node_r = new Point(node.x + 1, node.y);
                            while (node.x > 0 && colorMatches(pixels[pixelIndex(node.x, node.y, imageWidth)], startColor)) {
                                pixels[pixelIndex(node.x, node.y, imageWidth)] = Color.TRANSPARENT;
                                points.add(new Point(node.x, node.y));
                                if (node.y > 0 && colorMatches(pixels[pixelIndex(node.x, node.y - 1, imageWidth)], startColor)) {
                                    queue.add(new Point(node.x, node.y - 1));
                                }
                                if (node.y < imageHeight - 1 && colorMatches(pixels[pixelIndex(node.x, node.y + 1, imageWidth)], startColor)) {
                                    queue.add(new Point(node.x, node.y + 1));
                                }
                                node.x--;
                            }
                            if (node.y >= 0 && node.y < imageHeight && colorMatches(pixels[pixelIndex(node.x, node.y, imageWidth)], startColor)) {
                                pixels[pixelIndex(node.x, node.y, imageWidth)] = Color.TRANSPARENT;
                                points.add(new Point(node.x, node.y));
                            }

                            while (node_r.x < imageWidth && colorMatches(pixels[pixelIndex(node_r.x, node_r.y, imageWidth)], startColor)) {
                                pixels[pixelIndex( node_r.x, node_r.y, imageWidth)] = Color.TRANSPARENT;
                                points.add(new Point(node_r.x, node_r.y));
                                if (node_r.y > 0 && colorMatches(pixels[pixelIndex( node_r.x, node_r.y - 1, imageWidth)], startColor)) {
                                    queue.add(new Point(node_r.x, node_r.y - 1));
                                }
                                if (node_r.y < imageHeight - 1 && colorMatches(pixels[pixelIndex( node_r.x, node_r.y + 1, imageWidth)], startColor)) {
                                    queue.add(new Point(node_r.x, node_r.y + 1));
                                }
                                node_r.x++;
                            }
                            if (node_r.x < imageWidth && node_r.y >= 0 && node_r.y < imageHeight && colorMatches(pixels[pixelIndex(node_r.x, node_r.y, imageWidth)], startColor)) {
                                pixels[pixelIndex( node_r.x, node_r.y, imageWidth)] = Color.TRANSPARENT;
                                points.add(new Point(node_r.x, node_r.y));
                            }
                        }
                    }
                    // The mask becomes the snapshot with the new fill applied.
                    bm.setPixels(pixels, 0, w, 0, 0, w, h);
                    // With no history yet, the result becomes the first step.
                    if (historyIndex<0) {
                        paths.add(historyIndex + 1, new Path());
                        brushSizes.add(historyIndex + 1, radius);
                        historyModes.add(historyIndex + 1, modeMagicWand);
                        rectFlags.add(historyIndex + 1,squareBrush) ;
                        paths_flood.add(historyIndex + 1,new Vector<>(points)) ;
                        forgroundDraw.add(historyIndex + 1,forground) ;
                        historyIndex++;
                        clearFuturePaths();
                    }
                    else{
                        if (historyModes.get(historyIndex) == modeMagicWand && historyIndex == historyModes.size() - 1) {
                        paths_flood.add(historyIndex,new Vector<>(points)) ;
                        }
                        else {


                            // Otherwise the result is recorded as a new wand step after the
                            // current one, and redo steps are dropped.
                            paths.add(historyIndex + 1, new Path());
                            brushSizes.add(historyIndex + 1, radius);
                            historyModes.add(historyIndex + 1, modeMagicWand);
                            rectFlags.add(historyIndex + 1, squareBrush);
                            paths_flood.add(historyIndex + 1, new Vector<>(points));
                            forgroundDraw.add(historyIndex + 1, forground);
                            historyIndex++;
                            clearFuturePaths();
                        }

                    }

                    }
                Log.i("testing", "Time : " + startColor + "  " + historyIndex+"   "+paths.size());

            }
            return null;
        }

        @Override
        public void onPostExecute(Bitmap result) {
            progressDialog.dismiss();
            invalidate();
            floodInProgress = false;

        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(getContext());

            progressDialog.setMessage(context.getResources().getString(R.string.processing) + "...");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

    }
    /**
     * Row-major index for a bitmap w pixels wide; x must be below w for the result to stay in the
     * same row.
     */
    public int pixelIndex(int x, int y, int w) {
        return x + y * w;
    }

    /**
     * Builds a new maskBitmap from a copy of the given bitmap and displays that copy, so the
     * passed bitmap is never drawn into.
     */
    @Override
    public void setImageBitmap(Bitmap bitmap) {
        // A null bitmap leaves the mask as it is.
        if (bitmap == null) return;
        // Only the first bitmap is kept as the original.
        if (originalBitmap == null) {
            originalBitmap = bitmap.copy(bitmap.getConfig(),true);
        }
        imageWidth = bitmap.getWidth();
        imageHeight = bitmap.getHeight();

        // Same size and config as the source; imageWidth and imageHeight must match the mask for
        // the pixel-array code.
        maskBitmap = Bitmap.createBitmap(imageWidth, imageHeight, bitmap.getConfig());
        maskCanvas = new Canvas();
        maskCanvas.setBitmap(maskBitmap);
        maskCanvas.drawBitmap(bitmap,0f,0f,null);
        // Re-attaches the touch listener after each new image while touch is enabled.
        if (touchEnabled) setTouchEnabled(touchEnabled);
        // The view shows the mask, not the bitmap that was passed in.
        super.setImageBitmap(maskBitmap);
    }

    /**
     * Has no methods; clearNextChangeHistory casts the listener to UndoRedoCallback.
     */
    public interface UndoRedoListener {
    }

    /**
     * Switches the shared static mode and frees snapshots that only the previous tool used.
     */
    public void setMODE(int pos) {
        this.mode = pos;
        // Leaving wand mode recycles the pre-fill snapshot.
        if (pos != modeMagicWand) {

            if (backupBitmap != null) {
                backupBitmap.recycle();
                backupBitmap = null;
            }
        }
        // Leaving lasso mode ends any open lasso and recycles the pre-lasso snapshot.
        if (pos != DRAWLASSO) {
            isDrawingFinished=true;
            fillLasso=false;
            if (undo_bitmap != null) {
                undo_bitmap.recycle();
                undo_bitmap = null;
            }
        }
    }
    /**
     * The pixel offset is set without dividing by the zoom; onScaleChanged recomputes it at the
     * current scale on the next pinch.
     */
    public void setOffset(int pos) {
        this.offset_dp =pos;
         // Skips the next brush-stroke draw in onDraw.
         offset_px=(int) (BitmapUtils.dpToPx(context, offset_dp) /1f);
                   this.redrawPending=true;
    }
    /**
     * Sets both the base size and the current radius from dp, without dividing by the zoom until
     * the next pinch.
     */
    public void setRadius(int pos) {
        this.brushSize =BitmapUtils.dpToPx(getContext(), pos);
        this.radius =(int) (brushSize /1f);
        this.redrawPending=true;

    }
    /**
     * Affects only fills started later.
     */
    public void setThreshold(int pos) {
        this.threshold =pos;
        if(historyIndex >=0)
            Log.i("testings", " Threshold "+pos+"  "+(boolean)(historyModes.get(historyIndex) == modeMagicWand));
    }
    public MagnifierView shaderView = null;

    public void setUndoRedoListener(UndoRedoListener callback) {
        this.undoRedoListener = callback;
    }

    /**
     * Optional; with null the magnifier methods do nothing.
     */
    public void setShaderView(MagnifierView shaderView) {
        this.shaderView = shaderView;
    }

    // Paint for the pending eraser stroke
    private Paint createErasePaint(int mode, int radius, boolean squareBrush) {
        // Builds a new paint for the given mode, size and shape. DRAWMASK clears pixels and
        // DRAWIMAGEOVERLAY paints with RemoveBGActivity.backgroundShader; any other mode gets a
        // plain paint with alpha 0.
        Paint p = new Paint();
        p = new Paint();
        p.setAlpha(0);
        // A square brush fills the stamped rectangles, so the default stroke width is enough.
        if (squareBrush) {
            // Fill for square brush
            p.setStyle(Paint.Style.FILL_AND_STROKE);
            // Miter joins and square caps keep the square's corners sharp.
            p.setStrokeJoin(Paint.Join.MITER);
            p.setStrokeCap(Paint.Cap.SQUARE);
        } else {
            // Stroke for round brush
            p.setStyle(Paint.Style.STROKE);
            // Round joins and caps with width radius give a line radius pixels thick, matching the
            // circular cursor.
            p.setStrokeJoin(Paint.Join.ROUND);
            p.setStrokeCap(Paint.Cap.ROUND);
            p.setStrokeWidth(radius);
        }
        p.setAntiAlias(true);

        // Determine the paint properties based on the mode
        if (mode == DRAWMASK) {
            // setColor replaces the alpha set above; CLEAR removes covered pixels whatever the
            // colour.
            p.setColor(Color.TRANSPARENT);
            p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR)); // Needed for erasing
        }
        // The shader decides what is painted; the white colour is mostly hidden by the shader.
        if (mode == DRAWIMAGEOVERLAY ) {
            p.setColor(Color.WHITE);
            p.setShader(RemoveBGActivity.backgroundShader);
        }

        return p;
    }

    /**
     * Side of the screen the magnifier is on; it carries over between touches until the finger
     * nears an edge near the top.
     */
    public boolean magnifierToLeft = true;

    /**
     * Applies a lasso path to the mask. forground true clears the pixels inside the path; false
     * keeps only the pixels inside it and clears the rest.
     */
    public final void applyPathToOuterImage(Path path , boolean forground) {
        Log.i("testings",forground+" New PAth false "+path.isEmpty());
        // SRC_IN with a transparent source gives zero alpha wherever the path covers, which clears
        // the inside.
        if (forground) {
            Paint newPaint = new Paint();
            newPaint.setAntiAlias(true);
            newPaint.setColor(Color.TRANSPARENT);
            newPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            maskCanvas.drawPath(path, newPaint);
        } else {
            // Snapshot of the mask, used to draw back only the part inside the path.
            Bitmap copy = maskBitmap.copy(maskBitmap.getConfig(), true);
            Canvas canvas1 = new Canvas(copy);
            canvas1.drawBitmap(maskBitmap,0,0,null);
            Paint newPaint1 = new Paint();
            newPaint1.setAntiAlias(true);
            // Clears the mask, then draws the path opaque; SRC_IN then keeps the snapshot only
            // where that path has alpha.
            maskCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            // Keep only the part of the previous mask inside the path
            maskCanvas.drawPath(path, newPaint1);
            // SRC_IN uses the path's alpha as a stencil, so pixels outside the path stay
            // transparent.
            newPaint1.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            maskCanvas.drawBitmap(copy, 0, 0, newPaint1);
            copy.recycle();
        }
        // Stops onDraw from drawing the dashed lasso.
        isDrawingFinished = true;
    }




}
