/*
 * Asks the user to confirm removing a friend. Each time the shared window ELAMIGO becomes shown,
 * it rebuilds its question from Amigos.NombreAmigo, so that field must be set before the window is
 * shown. Confirming delegates to Amigos.DeterminarVinculoDEL, while cancelling only hides the
 * window.
 */
package pd_InterfacesGraficas;

import java.awt.Color;
import java.awt.Font;

import ralveren.Amigos;

/**
 * Confirmacion para eliminar a Amigos.NombreAmigo de la lista de amigos. Una sola instancia
 * (ELAMIGO); la abre el boton de eliminar de una tarjeta de amigo.
 */
public class EliminacionAmigo extends javax.swing.JFrame {

    /**
     * Created once when the class is first used; every caller shows this same window.
     */
    public static EliminacionAmigo ELAMIGO = new EliminacionAmigo();

    public EliminacionAmigo() {
        initComponents();
        setLocationRelativeTo(null);
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jButton1 = new javax.swing.JButton();
        jButton2 = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.HIDE_ON_CLOSE);
        setTitle("Eliminar amigo");
        // Always-on-top keeps the confirmation above the other windows while it is open.
        setAlwaysOnTop(true);
        setResizable(false);
        addComponentListener(new java.awt.event.ComponentAdapter() {
            public void componentShown(java.awt.event.ComponentEvent evt) {
                formComponentShown(evt);
            }
        });
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel1.setBackground(new Color(30, 30, 30));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel1.setFont(new Font("Segoe UI", Font.BOLD, 16));
        jLabel1.setForeground(new Color(255, 255, 255));
        jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel1.setText("ELIMINAR AMIGO");
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 20, 400, 30));

        jLabel2.setFont(new Font("Segoe UI", Font.PLAIN, 13));
        jLabel2.setForeground(new Color(204, 204, 204));
        jLabel2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jPanel1.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 60, 400, 40));

        jButton1.setText("Eliminar");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(100, 115, 100, 30));

        jButton2.setText("Cancelar");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(220, 115, 100, 30));

        getContentPane().add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 420, 160));

        pack();
    }

    /**
     * componentShown fires when the window goes from hidden to shown, not on each setVisible(true)
     * while it is already visible, so a name changed while the window is open is not picked up. A
     * null NombreAmigo is printed as the word null.
     */
    private void formComponentShown(java.awt.event.ComponentEvent evt) {
        jLabel2.setText("¿Eliminar a " + Amigos.NombreAmigo + " de tu lista de amigos?");
    }

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        // This handler does not hide the window itself.
        Amigos.DeterminarVinculoDEL();
    }

    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {
        setVisible(false);
    }

    /**
     * Public static, so each new instance replaces it; other classes reach the label of the most
     * recently built window.
     */
    public static javax.swing.JLabel jLabel2;
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JPanel jPanel1;
}
