/*
 * Builds a single notice window with a title label, a description label and an Aceptar button. The
 * two labels are public static, so other classes write their texts directly after showing the
 * window. The button and the close box both only hide the window.
 */
package belririx;

import java.awt.Color;
import java.awt.Font;

/**
 * Ventana de avisos del programa. Una sola instancia (Login.WR); quien la usa la muestra y
 * escribe en los textos estaticos WRTITULO y WRDESCRIPCION.
 */
public class Warning extends javax.swing.JFrame {

    public Warning() {
        initComponents();
        setLocationRelativeTo(null);
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        WRTITULO = new javax.swing.JLabel();
        // Every setText call on this label goes through the override, including calls from other
        // classes. A null text is passed through unchanged, so it clears the label rather than
        // becoming the string "null" inside HTML.
        WRDESCRIPCION = new javax.swing.JLabel() {
            @Override
            public void setText(String texto) {
                // Long messages wrap inside the window instead of ending in "..."
                super.setText(texto == null ? null : "<html><div style='text-align:center'>" + texto + "</div></html>");
            }
        };
        jButton1 = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.HIDE_ON_CLOSE);
        setTitle("Aviso");
        // Always on top, so the notice stays above whichever window showed it.
        setAlwaysOnTop(true);
        setResizable(false);
        // The window's size comes from the 420x180 constraint of jPanel1 when pack() runs.
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel1.setBackground(new Color(30, 30, 30));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        WRTITULO.setFont(new Font("Segoe UI", Font.BOLD, 16));
        WRTITULO.setForeground(new Color(255, 255, 255));
        WRTITULO.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jPanel1.add(WRTITULO, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 20, 400, 30));

        WRDESCRIPCION.setFont(new Font("Segoe UI", Font.PLAIN, 13));
        WRDESCRIPCION.setForeground(new Color(204, 204, 204));
        WRDESCRIPCION.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jPanel1.add(WRDESCRIPCION, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, 400, 75));

        jButton1.setText("Aceptar");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(160, 135, 100, 30));

        getContentPane().add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 420, 180));

        pack();
    }

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        // Only hides the window. The static labels keep their last texts until the next caller
        // overwrites them.
        setVisible(false);
    }

    /**
     * These static fields are null until the first Warning is constructed. Each later construction
     * repoints them to that instance's labels.
     */
    public static javax.swing.JLabel WRDESCRIPCION;
    public static javax.swing.JLabel WRTITULO;
    private javax.swing.JButton jButton1;
    private javax.swing.JPanel jPanel1;
}
