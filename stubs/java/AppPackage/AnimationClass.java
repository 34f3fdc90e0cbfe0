/*
 * Stand-in for AppPackage.AnimationClass, an outside animation library that no
 * registry serves. Each call moves a JLabel from one coordinate to another by
 * "step" pixels every "delay" milliseconds on a Swing Timer, so the caller is
 * never blocked.
 */
package AppPackage;

import javax.swing.JLabel;
import javax.swing.Timer;

public class AnimationClass {

    public void jLabelXLeft(int start, int stop, int delay, int step, JLabel label) {
        mover(start, stop, delay, -step, label, true);
    }

    public void jLabelXRight(int start, int stop, int delay, int step, JLabel label) {
        mover(start, stop, delay, step, label, true);
    }

    public void jLabelYUp(int start, int stop, int delay, int step, JLabel label) {
        mover(start, stop, delay, -step, label, false);
    }

    public void jLabelYDown(int start, int stop, int delay, int step, JLabel label) {
        mover(start, stop, delay, step, label, false);
    }

    private void mover(int start, int stop, int delay, int step, JLabel label, boolean horizontal) {
        if (horizontal) {
            label.setLocation(start, label.getY());
        } else {
            label.setLocation(label.getX(), start);
        }
        int[] actual = {start};
        Timer timer = new Timer(delay, null);
        timer.addActionListener(e -> {
            actual[0] += step;
            if ((step < 0 && actual[0] <= stop) || (step > 0 && actual[0] >= stop) || step == 0) {
                actual[0] = stop;
                timer.stop();
            }
            if (horizontal) {
                label.setLocation(actual[0], label.getY());
            } else {
                label.setLocation(label.getX(), actual[0]);
            }
        });
        timer.start();
    }
}
