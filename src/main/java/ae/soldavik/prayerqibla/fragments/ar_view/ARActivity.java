/*
 * Full-screen AR screen that stacks a camera preview and a radar overlay in one container and
 * drives the overlay from the rotation-vector sensor. onCreate stores coordinates from the intent
 * extras, or fixed fallbacks, in userLocation and loads two fragments that report sensor accuracy
 * through accuracyListener. Each onResume checks location and camera permissions, registers the
 * sensor listener and re-adds the radar above the camera views. onPause frees the camera and
 * unregisters the listener. Each rotation event becomes a 4x4 matrix for the radar, and any
 * accuracy below high opens a calibration dialog that closes itself after ten seconds.
 */
package ae.soldavik.prayerqibla.fragments.ar_view;

import a0.AppHelper;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.opengl.Matrix;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import ae.soldavik.prayerqibla.fragments.PagerCompassArFragment;
import ae.soldavik.prayerqibla.fragments.PagerRadarFragment;

import arview.CameraView;
import arview.RadarView;

import ae.soldavik.prayerqibla.handler.SensorInterface;

import ae.soldavik.prayerqibla.R;
import ae.soldavik.prayerqibla.activity.BaseActivity;
import ae.soldavik.prayerqibla.widget.SeqAnimator;

public class ARActivity extends BaseActivity implements SensorEventListener {
    final String tag = ARActivity.class.getSimpleName();

    /**
     * Set in startLocationUpdates; locationEnabled becomes true when either the GPS or the network
     * provider is on, and nothing in this class sets it back to false.
     */
    boolean locationEnabled = false, gpsEnabled, networkEnabled;
    private View arRootView;
    private SensorManager sensorManager;
    private LocationManager locationManager;
    private CameraView cameraView;
    private RadarView radarView;
    private SurfaceView surfaceView;
    private Camera camera;
    private FrameLayout cameraContainer;
    /**
     * Built once in onCreate from the intent extras and not changed afterwards, so the radar
     * always receives these coordinates.
     */
    private Location userLocation;
    /**
     * This activity itself; onCreate assigns it before initViews, and the permission checks also
     * depend on it.
     */
    private Context context;
    /**
     * Kept so showCalibrationDialog can see that a dialog is already on screen and avoid opening a
     * second one.
     */
    private AlertDialog calibrationDialog;

    /**
     * Click target for the compass switch button; the (0, 0) transition turns off the exit
     * animation so the screen closes at once.
     */
    private void finishActivity(View view) {
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * SENSOR_DELAY_FASTEST makes onSensorChanged run at the highest rate the sensor delivers;
     * onPause removes this registration.
     */
    private void registerSensorListener() {
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR), SensorManager.SENSOR_DELAY_FASTEST);
    }

    private void initViews() {
        try {
            arRootView = findViewById(R.id.ar_root_view);
            cameraContainer = arRootView.findViewById(R.id.camera_container_layout);
            surfaceView = arRootView.findViewById(R.id.surface_view);
            // The radar is created in code and given the root view; showRadarView later places it
            // in cameraContainer.
            radarView = new RadarView(this);
            radarView.rootView = arRootView;
            PagerRadarFragment radarFragment = new PagerRadarFragment();
            // Both fragments forward accuracy changes through accuracyListener, so a poor reading
            // reported by either one opens the calibration dialog here.
            radarFragment.setSensorInterface(accuracyListener);
            PagerCompassArFragment barFragment = new PagerCompassArFragment();
            barFragment.setSensorInterface(accuracyListener);

            // The cast holds because context is this activity.
            AppHelper.getInstance(context).loadFragment((BaseActivity) context, radarFragment, R.id.radar_view, null);
            AppHelper.getInstance(context).loadFragment((BaseActivity) context, barFragment, R.id.compass_ar, null);

            arRootView.findViewById(R.id.switch_compass).setOnClickListener(this::finishActivity);
        } catch (Exception ex) {
            // A failure is only printed, so any view the try block has not yet found stays null.
            ex.printStackTrace();
        }
    }

    private void releaseCamera() {
        // Does nothing when no camera is open, so repeated calls are harmless. cameraView is
        // non-null here because a camera is opened only from showCameraView, after cameraView
        // exists.
        try {
            if (camera != null) {
                camera.setPreviewCallback(null);
                camera.stopPreview();
                cameraView.setCamera(null);
                camera.release();
                camera = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openCamera() {
        // Skipped on devices that report no camera. A RuntimeException from opening the camera or
        // starting the preview shows a toast and does not crash the screen.
        if (Camera.getNumberOfCameras() > 0) {
            try {
                camera = Camera.open();

                camera.startPreview();
                cameraView.setCamera(camera);
            } catch (RuntimeException ex) {
                Toast.makeText(context, "Camera not found", Toast.LENGTH_LONG).show();
            }
        }
    }

    private void attachSurfaceView() {
        // A view can have only one parent, so the surface view is detached before it is added
        // again; this lets showCameraView run on every resume.
        if (surfaceView.getParent() != null) {
            ((ViewGroup) surfaceView.getParent()).removeView(surfaceView);
        }
        cameraContainer.addView(surfaceView);
    }

    private void showCalibrationDialog() {
        try {
            Log.e(tag, "showCalibrationScreen");
            // Accuracy callbacks can arrive many times, and this return keeps one dialog on
            // screen.
            if (calibrationDialog != null && calibrationDialog.isShowing()) {
                return;
            }

            View view = LayoutInflater.from(context).inflate(R.layout.calibrate_compass_view, null);
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, R.style.MyDialogTheme);
            dialogBuilder.setView(view);
            calibrationDialog = dialogBuilder.create();
            calibrationDialog.show();
            if (calibrationDialog.getWindow() != null) {
                calibrationDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            }

            try {
                // Runs for 10 * 1000 = 10 000 ms and ticks every 1000 ms; onTick does nothing, so
                // only onFinish matters, ten seconds after the dialog appears.
                CountDownTimer timer = new CountDownTimer(10 * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                    }

                    @Override
                    public void onFinish() {
                        // By then the user may have closed the dialog or the activity may be
                        // ending, so it is dismissed only if it is still showing on a live
                        // activity.
                        if (!isFinishing() && calibrationDialog != null && calibrationDialog.isShowing()) {
                            calibrationDialog.dismiss();
                        }
                    }
                };

                timer.start();

                // Cancelling the timer on dismiss or cancel stops a pending onFinish from running
                // after the user has already closed the dialog.
                calibrationDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        try {
                            timer.cancel();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                calibrationDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        try {
                            timer.cancel();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }

            ImageView calibrateImage = view.findViewById(R.id.calibrate_compass_image);
            SeqAnimator.getInstance(this).AnimateView(calibrateImage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateRadarLocation() {
        // Skips the update when radarView was never created because initViews failed early.
        if (radarView != null) {
            radarView.updateLocation(userLocation);
        }
    }

    private void startLocationUpdates() {
        // On Android 6.0 and later, returns without doing anything while fine-location permission
        // is missing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }

        try {
            // Only checks whether the GPS or network provider is switched on; the radar then gets
            // userLocation, which holds the intent coordinates, not a device fix.
            locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            if (networkEnabled || gpsEnabled) {
                locationEnabled = true;
            }

            if (locationEnabled) {
                updateRadarLocation();
            }
        } catch (Exception ex) {
            Log.e(tag, ex.getMessage());
        }
    }

    public void requestLocationPermission() {
        // Without permission it asks with request code 0 and stops here; otherwise it goes
        // straight to startLocationUpdates.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 0);
            } else {
                startLocationUpdates();
            }
        } else {
            startLocationUpdates();
        }
    }

    public void requestCameraPermission() {
        // Same pattern with request code 11; while the camera permission is missing, this call
        // shows no camera preview.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (context.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.CAMERA}, 11);
            } else {
                showCameraView();
            }
        } else {
            showCameraView();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ar);

        context = ARActivity.this;
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        // Fixed fallback coordinates, used when the intent has no extras.
        double latitude = 25.204849;
        double longitude = 55.270783;


        try {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                // Each key falls back to its default on its own, so a bundle holding only
                // AR_LATITUDE pairs that latitude with the default longitude.
                latitude = bundle.getDouble("AR_LATITUDE", 25.204849);
                longitude = bundle.getDouble("AR_LONGITUDE", 55.270783);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        userLocation = new Location("User Location");
        userLocation.setLatitude(latitude);
        userLocation.setLongitude(longitude);

        // Must follow the context assignment above, because initViews casts context when it loads
        // the fragments.
        initViews();

        AppHelper.getInstance(context).logEvent("UI", "AR", "AR");
    }

    @Override
    public void onPause() {
        // The camera is freed on every pause and reopened through showCameraView on the next
        // resume.
        releaseCamera();
        sensorManager.unregisterListener(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the foreground; each view helper detaches its views before
        // re-adding them, so repeating these calls does not fail.
        requestLocationPermission();
        requestCameraPermission();
        registerSensorListener();
        // Called last so the radar is added after the surface and camera views and is drawn above
        // them.
        showRadarView();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ROTATION_VECTOR) {
            // New 16-element arrays on each event; the length of 16 makes
            // getRotationMatrixFromVector write a 4x4 matrix that multiplyMM can use.
            float[] rotationMatrixFromVector = new float[16];
            float[] projectionMatrix = new float[16];
            float[] intrinsicMatrix = new float[16];

            SensorManager.getRotationMatrixFromVector(rotationMatrixFromVector, event.values);
            // Camera projection (or an empty matrix without a camera view) times the device rotation
            Matrix.multiplyMM(intrinsicMatrix, 0, (cameraView != null) ? cameraView.getProjectionMatrix() : projectionMatrix, 0, rotationMatrixFromVector, 0);

            // multiplyMM puts the projection on the left and the rotation on the right, so the
            // rotation is applied first and the projection after.
            radarView.updateMatrix(intrinsicMatrix);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        Log.e(tag, "onAccuracyChanged - " + sensor.getName() + ", accuracy - " + accuracy);

        // Unreliable, low and medium accuracy all open the calibration dialog; high accuracy and
        // any other value only produce the log line.
        switch (accuracy) {
            case SensorManager.SENSOR_STATUS_UNRELIABLE: {
                Log.e(tag, "Unreliable");
                showCalibrationDialog();
                break;
            }
            case SensorManager.SENSOR_STATUS_ACCURACY_LOW: {
                Log.e(tag, "Low Accuracy");
                showCalibrationDialog();
                break;
            }
            case SensorManager.SENSOR_STATUS_ACCURACY_MEDIUM: {
                Log.e(tag, "Medium Accuracy");
                showCalibrationDialog();
                break;
            }
            case SensorManager.SENSOR_STATUS_ACCURACY_HIGH: {
                Log.e(tag, "High Accuracy");
                break;
            }
        }
    }

    /**
     * Created when the activity object is constructed, before onCreate, so it is ready when
     * initViews passes it to both fragments.
     */
    SensorInterface accuracyListener = new SensorInterface() {
        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
            ARActivity.this.onAccuracyChanged(sensor, accuracy);
        }
    };

    @Override
    public void onStop() {
        super.onStop();
    }

    public void showCameraView() {
        attachSurfaceView();

        // Built once, bound to surfaceView, and reused; later calls detach it and add it again
        // after the surface view so it stays above it.
        if (cameraView == null) {
            cameraView = new CameraView(context, surfaceView);
        }
        if (cameraView.getParent() != null) {
            ((ViewGroup) cameraView.getParent()).removeView(cameraView);
        }
        cameraContainer.addView(cameraView);

        // Keeps the display awake while the camera view is visible.
        cameraView.setKeepScreenOn(true);

        // The camera is opened only after cameraView is in place, because openCamera hands the
        // camera to it.
        openCamera();
    }

    public void showRadarView() {
        // Relies on radarView having been created in initViews during onCreate.
        if (radarView.getParent() != null) {
            ((ViewGroup) radarView.getParent()).removeView(radarView);
        }
        cameraContainer.addView(radarView);
    }

}
