package arview;

import android.content.Context;
import android.hardware.Camera;
import android.opengl.Matrix;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import java.io.IOException;

/**
 * The AR screen's camera: shows the camera's preview in the given SurfaceView (upright, the device held in
 * portrait) and gives the perspective projection of its lens, which places the radar's marks over the preview.
 */
public class CameraView extends View implements SurfaceHolder.Callback {

    private final SurfaceView surfaceView;
    private Camera camera;
    private final float[] projectionMatrix = new float[16];
    private float viewAngle = 60f;

    public CameraView(Context context, SurfaceView surfaceView) {
        super(context);
        this.surfaceView = surfaceView;
        surfaceView.getHolder().addCallback(this);
        updateProjection();
    }

    /** The camera to show; null once it is released. */
    public void setCamera(Camera camera) {
        this.camera = camera;
        if (camera != null) {
            camera.setDisplayOrientation(90);
            // Turned to portrait, the lens's horizontal angle spans the screen's height.
            viewAngle = camera.getParameters().getHorizontalViewAngle();
            showPreview();
        }
        updateProjection();
    }

    public float[] getProjectionMatrix() {
        return projectionMatrix;
    }

    private void showPreview() {
        if (camera != null && surfaceView.getHolder().getSurface().isValid()) {
            try {
                camera.setPreviewDisplay(surfaceView.getHolder());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private void updateProjection() {
        float aspect = getWidth() > 0 && getHeight() > 0 ? (float) getWidth() / getHeight() : 1f;
        Matrix.perspectiveM(projectionMatrix, 0, viewAngle, aspect, 0.5f, 10000f);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateProjection();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        showPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }
}
