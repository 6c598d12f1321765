package ae.soldavik.prayerqibla.utility;

import ae.soldavik.prayerqibla.fragments.LockSoundTask;
import ae.soldavik.prayerqibla.fragments.TickSoundTask;
import ae.soldavik.prayerqibla.handler.SensorInterface;
import ae.soldavik.prayerqibla.model.Locations;
import ae.soldavik.prayerqibla.session.SessionContext;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.AsyncTask;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;

/**
 * The Qibla compass of the older pages. The rotation-vector sensor turns the dial to the device's heading and the
 * needle to the bearing of the Kaaba from the stored place, which angleTvView shows in degrees. The needle ticks
 * (TickSoundTask) at every tickDegrees it turns and locks (LockSoundTask) on the notch that points at the Kaaba.
 */
public class Compass implements SensorEventListener {

    public ImageView dialView;
    public ImageView needleView;
    public TextView angleTvView;

    private final Context mContext;
    private final int tickDegrees;
    private final SensorManager sensorManager;
    private boolean listening = false;
    private float qiblaBearing;
    private Integer lastNotch;
    private SensorInterface sensorInterface;
    private boolean inArView = false;

    public Compass(Context context, int tickDegrees) {
        mContext = context;
        this.tickDegrees = tickDegrees;
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    /** Shows the Kaaba's bearing from the stored place and follows the sensor; a second call only shows it again. */
    public void start() {
        Locations place = SessionContext.getInstance().getUserLocation();
        if (place != null) {
            qiblaBearing = (float) SessionContext.getInstance()
                    .getBearingForLocation(new LatLng(place.getLatitude(), place.getLongitude()));
            angleTvView.setText(Utility.getInstance(mContext).getBearingWithDirection((int) qiblaBearing));
        }
        if (!listening) {
            listening = sensorManager.registerListener(this,
                    sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR), SensorManager.SENSOR_DELAY_GAME);
        }
    }

    public void stop() {
        if (listening) {
            sensorManager.unregisterListener(this);
            listening = false;
        }
    }

    /** Told of the sensor's accuracy changes (the AR screen asks for calibration). */
    public void setSensorInterface(SensorInterface sensorInterface) {
        this.sensorInterface = sensorInterface;
    }

    /** In the AR view the device is held upright, and the heading is where its camera looks. */
    public void setInArView(boolean inArView) {
        this.inArView = inArView;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float[] rotation = new float[9];
        SensorManager.getRotationMatrixFromVector(rotation, event.values);
        if (inArView) {
            float[] upright = new float[9];
            SensorManager.remapCoordinateSystem(rotation, SensorManager.AXIS_X, SensorManager.AXIS_Z, upright);
            rotation = upright;
        }
        float[] orientation = new float[3];
        SensorManager.getOrientation(rotation, orientation);
        float heading = ((float) Math.toDegrees(orientation[0]) + 360) % 360;
        float needle = (qiblaBearing - heading + 360) % 360;

        dialView.setRotation(-heading);
        needleView.setRotation(needle);

        // Notch 0 is the Kaaba's, within half a notch either side.
        int notch = Math.round(needle / tickDegrees) % (360 / tickDegrees);
        if (lastNotch != null && notch != lastNotch) {
            AsyncTask<Void, Void, Void> sound = notch == 0 ? LockSoundTask.getInstance(mContext)
                    : TickSoundTask.getInstance(mContext);
            if (sound != null) {
                sound.execute();
            }
        }
        lastNotch = notch;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        if (sensorInterface != null) {
            sensorInterface.onAccuracyChanged(sensor, accuracy);
        }
    }
}
