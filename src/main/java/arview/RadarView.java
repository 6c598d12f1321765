package arview;

import ae.soldavik.prayerqibla.R;
import ae.soldavik.prayerqibla.session.SessionContext;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.location.Location;
import android.opengl.Matrix;
import android.view.View;

/**
 * The AR screen's overlay: the Kaaba's mark where its direction from the user's place, at the horizon, lies in the
 * camera's picture. updateMatrix gives the camera's projection times the device's rotation (world to device).
 */
public class RadarView extends View {

    /** The AR screen the radar is drawn over. */
    public View rootView;

    private final Bitmap kaabaMark;
    private Location location;
    private float[] matrix;

    public RadarView(Context context) {
        super(context);
        kaabaMark = BitmapFactory.decodeResource(getResources(), R.drawable.kaaba);
    }

    public void updateLocation(Location location) {
        this.location = location;
        invalidate();
    }

    public void updateMatrix(float[] matrix) {
        this.matrix = matrix;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (location == null || matrix == null) {
            return;
        }
        double bearing = Math.toRadians(location.bearingTo(SessionContext.getInstance().getKabbaLocation()));
        // East, north, up.
        float[] direction = {(float) Math.sin(bearing), (float) Math.cos(bearing), 0, 1};
        float[] clip = new float[4];
        Matrix.multiplyMV(clip, 0, matrix, 0, direction, 0);
        // Behind the camera.
        if (clip[3] <= 0) {
            return;
        }
        float markX = (1 + clip[0] / clip[3]) / 2 * getWidth();
        float markY = (1 - clip[1] / clip[3]) / 2 * getHeight();
        canvas.drawBitmap(kaabaMark, markX - kaabaMark.getWidth() / 2f, markY - kaabaMark.getHeight() / 2f, null);
    }
}
