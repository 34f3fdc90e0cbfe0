package ralveren;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class ImagenViewer {

    /**
     * Muestra una imagen en una nueva ventana sin bordes.
     * @param label El JLabel que contiene la imagen.
     * @param ancho El ancho de la ventana.
     * @param alto El alto de la ventana.
     */
    public static void mostrarImagen(JLabel label, int ancho, int alto) {
        // The window is built on the Swing event thread, so this method may be called from any
        // thread.
        SwingUtilities.invokeLater(() -> {
            JFrame frame = new JFrame("Vista Ampliada");
            frame.setSize(ancho, alto); 
            frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
            // Must be set before the frame is shown. With no title bar, there is no close button
            // on screen.
            frame.setUndecorated(true); // Elimina bordes y botones
            frame.getContentPane().setBackground(Color.BLACK); // Fondo negro

            // Crear un panel negro para evitar transparencias
            JPanel panel = new JPanel();
            panel.setBackground(Color.BLACK);
            panel.setOpaque(true);
            panel.setLayout(new BorderLayout());

            if (label.getIcon() != null) {
                // Shares the label's own Icon instance. It is shown at its own size and is not
                // scaled to ancho and alto.
                panel.add(new JLabel(label.getIcon()), BorderLayout.CENTER);
                frame.add(panel);
                frame.setLocationRelativeTo(null); // Centrar en la pantalla
                frame.setVisible(true);
            } else {
                JOptionPane.showMessageDialog(frame, "No hay imagen para mostrar.", "Error", JOptionPane.ERROR_MESSAGE);
            }
        });
    }

    /**
     * Muestra un tríptico en una nueva ventana horizontal sin bordes.
     * @param label1 El primer JLabel con imagen.
     * @param label2 El segundo JLabel con imagen.
     * @param label3 El tercer JLabel con imagen.
     * @param ancho El ancho de la ventana (cada imagen ocupará este ancho).
     * @param alto El alto de la ventana.
     */
    public static void mostrarTriptico(JLabel label1, JLabel label2, JLabel label3, int ancho, int alto) {
        SwingUtilities.invokeLater(() -> {
            JFrame frame = new JFrame("Vista Ampliada - Tríptico Dinámico");
            // The window is three times ancho wide; for example, ancho 300 gives a 900-pixel-wide
            // window.
            frame.setSize(ancho * 3, alto); // 3 imágenes con el mismo ancho
            frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
            frame.setUndecorated(true); // Elimina bordes
            frame.getContentPane().setBackground(Color.BLACK);

            // Crear panel en horizontal
            JPanel panel = new JPanel(new GridLayout(1, 3));
            // GridLayout(1, 3) ignores the column count when rows is non-zero. With two icons,
            // each cell is 1.5 times ancho wide, and with none the black frame is still shown
            // empty.
            panel.setBackground(Color.BLACK);
            panel.setOpaque(true);

            // Agregar imágenes dinámicamente
            if (label1.getIcon() != null) panel.add(new JLabel(label1.getIcon()));
            if (label2.getIcon() != null) panel.add(new JLabel(label2.getIcon()));
            if (label3.getIcon() != null) panel.add(new JLabel(label3.getIcon()));

            frame.add(panel);
            frame.setLocationRelativeTo(null); // Centrar en la pantalla
            frame.setVisible(true);
        });
    }
}
