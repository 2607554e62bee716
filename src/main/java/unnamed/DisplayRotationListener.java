/*
 * Turns rotation-vector sensor readings into a 4x4 matrix adjusted for the display's current
 * rotation and made relative to the first reading, then hands it with a roll angle to listeners.
 * Each event fills rotationMatrix, remaps it using remappedMatrix as scratch space, reads the
 * angle into orientation and multiplies by the stored base. Every event reuses the same working
 * arrays.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.opengl.Matrix;
import android.view.Display;

public final class DisplayRotationListener implements SensorEventListener {
   /**
    * Filled once by RecenterMatrix.invert from the first processed matrix, when initialized flips
    * to true. Every later matrix is multiplied by it.
    */
   public final float[] baseMatrix = new float[16];
   public final Display display;
   public boolean initialized;
   /**
    * Only the first two entries are notified, so at least two listeners must be passed in.
    */
   public final ValueSetter[] listeners;
   public final float[] orientation = new float[3];
   public final float[] remappedMatrix = new float[16];
   public final float[] rotationMatrix = new float[16];

    public DisplayRotationListener(Display display, ValueSetter... value) {
        this.display = display;
        this.listeners = value;
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int i) {
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        float[] values = event.values;
        float[] rotationMatrix;
        // Display rotations 0 to 3 choose the axis remap. The raw matrix is first copied into
        // remappedMatrix because remapCoordinateSystem needs separate input and output arrays.
        switch (this.display.getRotation()) {
            case 0: {
                rotationMatrix = this.rotationMatrix;
                SensorManager.getRotationMatrixFromVector(rotationMatrix, values);
                break;
            }
            case 1: {
                rotationMatrix = this.rotationMatrix;
                SensorManager.getRotationMatrixFromVector(rotationMatrix, values);
                float[] remapped = this.remappedMatrix;
                System.arraycopy(rotationMatrix, 0, remapped, 0, remapped.length);
                SensorManager.remapCoordinateSystem(remapped, 2, 129, rotationMatrix);
                break;
            }

            case 2: {
                rotationMatrix = this.rotationMatrix;
                SensorManager.getRotationMatrixFromVector(rotationMatrix, values);
                float[] remapped = this.remappedMatrix;
                System.arraycopy(rotationMatrix, 0, remapped, 0, remapped.length);
                SensorManager.remapCoordinateSystem(remapped, 129, 130, rotationMatrix);
                break;
            }

            case 3: {
                rotationMatrix = this.rotationMatrix;
                SensorManager.getRotationMatrixFromVector(rotationMatrix, values);
                float[] remapped = this.remappedMatrix;
                System.arraycopy(rotationMatrix, 0, remapped, 0, remapped.length);
                SensorManager.remapCoordinateSystem(remapped, 130, 1, rotationMatrix);
                break;
            }

            // Any other rotation value builds the matrix but returns before setting the base or
            // notifying listeners.
            default:
                SensorManager.getRotationMatrixFromVector(this.rotationMatrix, values);
                ByteArrayEncoder.onUnknownRotation();
                return;
        }

        float[] rotationMatrix2 = this.rotationMatrix;
        float[] remapped = this.remappedMatrix;
        // This second remap into remappedMatrix is used only to read the orientation angles.
        // orientation[2] is the roll passed on to listeners.
        SensorManager.remapCoordinateSystem(rotationMatrix2, 1, 131, remapped);
        float[] orientation = this.orientation;
        SensorManager.getOrientation(remapped, orientation);
        float value = orientation[2];
        Matrix.rotateM(rotationMatrix2, 0, 90.0f, 1.0f, 0.0f, 0.0f);
        float[] base = this.baseMatrix;
        // The first reading becomes the reference orientation.
        if (!this.initialized) {
            RecenterMatrix.invert(base, rotationMatrix2);
            this.initialized = true;
        }

        // multiplyMM must not write into one of its own operands, so the current matrix is copied
        // out to serve as the left operand.
        System.arraycopy(rotationMatrix2, 0, remapped, 0, remapped.length);
        Matrix.multiplyMM(rotationMatrix2, 0, remapped, 0, base, 0);
        ValueSetter[] listeners = this.listeners;
        for (int i = 0; i < 2; i++) {
            listeners[i].setValues(rotationMatrix2, value);
        }
    }
}
