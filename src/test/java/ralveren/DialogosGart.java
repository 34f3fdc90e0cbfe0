/*
 * Keeps tests from blocking on modal option dialogs. A single daemon thread polls the open windows
 * every 100 ms and finds a JOptionPane inside any showing JDialog. On the event thread it answers
 * that pane and records its message in mensajes, so tests can assert on what was shown to the
 * user.
 */
package ralveren;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/** Answers "Sí"/"Aceptar" to every JOptionPane the code opens, and keeps their messages. */
final class DialogosGart {

    /**
     * A CopyOnWriteArrayList is used because the event thread appends to it while test threads
     * read or clear it.
     */
    static final List<String> mensajes = new CopyOnWriteArrayList<>();
    private static Thread hilo;

    static synchronized void iniciar() {
        // The method is synchronized and returns early when hilo is set, so repeated calls from
        // several test classes start only one poller.
        if (hilo != null) return;
        hilo = new Thread(() -> {
            while (true) {
                for (Window w : Window.getWindows()) {
                    if (w instanceof JDialog && w.isShowing()) {
                        JOptionPane p = buscar(w);
                        // On the EDT, after the dialog's own "shown" event, which resets the value
                        if (p != null) SwingUtilities.invokeLater(() -> {
                            // Only a pane that is still unanswered gets answered. A dialog seen on
                            // several polls before it closes is therefore recorded only once.
                            if (p.getValue() == JOptionPane.UNINITIALIZED_VALUE) {
                                mensajes.add(String.valueOf(p.getMessage()));
                                p.setValue(JOptionPane.YES_OPTION);
                            }
                        });
                    }
                }
                try { Thread.sleep(100); } catch (InterruptedException e) { return; }
            }
        });
        // A daemon thread does not keep the JVM alive, so the endless loop cannot hold the test
        // run open.
        hilo.setDaemon(true);
        hilo.start();
    }

    /**
     * Searches the component tree depth-first and returns the first JOptionPane it finds, or null.
     */
    private static JOptionPane buscar(Container c) {
        for (Component k : c.getComponents()) {
            if (k instanceof JOptionPane) return (JOptionPane) k;
            if (k instanceof Container) {
                JOptionPane p = buscar((Container) k);
                if (p != null) return p;
            }
        }
        return null;
    }
}
