/*
 * Measures the device's compass heading once. startOrientation registers one listener for the
 * accelerometer and magnetometer and returns a CompletableSubject. Each reading is smoothed into
 * gravityValues or geomagneticValues. As soon as SensorManager can build a rotation matrix from
 * the two, the heading is stored in azimuth, the subject completes and the listener is removed.
 * Read azimuth after the Completable completes, since it stays null until then.
 */
package app.ar.sensor

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import app.ar.NoOp.doNothing
import io.reactivex.Completable
import io.reactivex.subjects.CompletableSubject

class OrientationTracker(context: Context) {
    private val sensorManager =
        context.applicationContext.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    /**
     * The !! makes construction throw NullPointerException on a device lacking either sensor.
     */
    private val accelerometer: Sensor =
            sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)!!
    private val magnetometer: Sensor =
            sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)!!

    private val gravityValues = FloatArray(3)
    private val geomagneticValues = FloatArray(3)
    private val rotationMatrix = FloatArray(9)
    private val inclinationMatrix = FloatArray(9)
    /**
     * Smoothing weight: each value keeps 97% of its previous value and takes 3% of the new
     * reading, so from 0 a reading of 9.8 moves it to 0.294.
     */
    private val alpha = 0.97f

    private val sensorListener = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent?) {
            // Low-pass filter the raw readings
            when (event?.sensor?.type) {
                Sensor.TYPE_ACCELEROMETER -> {
                    gravityValues[0] = alpha * gravityValues[0] + (1 - alpha) * event.values[0]
                    gravityValues[1] = alpha * gravityValues[1] + (1 - alpha) * event.values[1]
                    gravityValues[2] = alpha * gravityValues[2] + (1 - alpha) * event.values[2]
                }

                Sensor.TYPE_MAGNETIC_FIELD -> {
                    geomagneticValues[0] = alpha * geomagneticValues[0] + (1 - alpha) * event.values[0]
                    geomagneticValues[1] = alpha * geomagneticValues[1] + (1 - alpha) * event.values[1]
                    geomagneticValues[2] = alpha * geomagneticValues[2] + (1 - alpha) * event.values[2]
                }
            }

            // Runs after every event from either sensor; when getRotationMatrix returns false,
            // nothing happens and the next event tries again.
            if (SensorManager.getRotationMatrix(rotationMatrix, inclinationMatrix, gravityValues, geomagneticValues)) {
                val orientation = FloatArray(3)
                SensorManager.getOrientation(rotationMatrix, orientation)

                // orientation[0] is the azimuth in radians, from -π to π; after conversion, adding
                // 360 and taking the remainder maps -90 to 270 and leaves 45 as 45, giving 0 to
                // 360.
                Math.toDegrees(orientation[0].toDouble()).toFloat().let {
                    azimuth = (it + 360) % 360
                }

                // CompletableSubject keeps its completion, so subscribers arriving later complete
                // at once, and any further onComplete calls have no effect.
                doneSignal.onComplete()
                unregisterSensors()
            }
        }

        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = doNothing()
    }

    /**
     * Null until the first successful computation; written from the sensor callback.
     */
    var azimuth: Float? = null

    private fun registerSensors() {
        // The single listener receives both sensors and tells them apart by sensor type.
        sensorManager.registerListener(sensorListener, accelerometer, SensorManager.SENSOR_DELAY_GAME)
        sensorManager.registerListener(sensorListener, magnetometer, SensorManager.SENSOR_DELAY_GAME)
    }

    private fun unregisterSensors() {
        sensorManager.unregisterListener(sensorListener)
    }

    private val doneSignal = CompletableSubject.create()

    fun startOrientation(): Completable {
        registerSensors()
        return doneSignal
    }
}
