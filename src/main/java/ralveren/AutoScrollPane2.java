/*
 * Gives a JScrollPane's vertical bar the same bouncing auto-scroll as the slower variant, at a
 * higher speed. Each 15 ms tick adds 0.6 to a fractional accumulator, and the bar moves only by
 * its whole part. The direction flips at the bottom and at the top. startScrolling does nothing
 * until setScrollPane has supplied a pane.
 */
package ralveren;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.Timer;

public class AutoScrollPane2 {
    private JScrollPane scrollPane;
    private final Timer timer;
    private final float scrollSpeed = 0.6f;
    private final int delay = 15;  
    private boolean scrollingDown = true;
    private float accumulatedScroll = 0f;

    public AutoScrollPane2() {
        timer = new Timer(delay, new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                if (scrollPane != null) {
                    JScrollBar verticalBar = scrollPane.getVerticalScrollBar();
                    
                    accumulatedScroll += scrollingDown ? scrollSpeed : -scrollSpeed;
                    
                    // Trace going down: the accumulator runs 0.6, 1.2 (move one unit, keep 0.2),
                    // 0.8, 1.4 (move, keep 0.4), then about 1.0 (move, keep roughly 0). That is
                    // three units every five ticks, about 40 units per second.
                    if (Math.abs(accumulatedScroll) >= 1) {
                        int newValue = verticalBar.getValue() + (int) accumulatedScroll;
                        accumulatedScroll -= (int) accumulatedScroll;

                        if (scrollingDown) {
                            if (newValue >= verticalBar.getMaximum() - verticalBar.getVisibleAmount()) {
                                scrollingDown = false;
                            }
                        } else {
                            // Going up, the direction flips on the step that reaches zero or
                            // below. setValue keeps the bar within its model's range.
                            if (newValue <= 0) {
                                scrollingDown = true;
                            }
                        }
                        verticalBar.setValue(newValue);
                    }
                }
            }
        });
    }

    public void setScrollPane(JScrollPane scrollPane) {
        this.scrollPane = scrollPane;
    }

    public void startScrolling() {
        if (scrollPane != null) {
            timer.start();
        }
    }

    public void stopScrolling() {
        // Keeps the direction and the leftover fraction, so restarting continues the same motion.
        timer.stop();
    }
}
