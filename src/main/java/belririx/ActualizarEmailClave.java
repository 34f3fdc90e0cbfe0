/*
 * Runs a password change confirmed by an emailed code, using four pages stacked in one window.
 * Every page fills the same 400 by 200 spot, and only one is visible at a time. The buttons do no
 * account work themselves: they call static ConfiguracionCuenta methods. The inputs, labels and
 * pages are public static fields, so outside code can read them and switch pages without a
 * reference to this frame. mostrarInicio puts the window back on the first page with every input
 * cleared; it runs on construction, when the window opens and on retry. Sending the code runs on
 * its own thread, while verifying and saving run on the event thread.
 */
package belririx;

import ralveren.ConfiguracionCuenta;

/**
 * Cambio de clave con un codigo enviado al correo de la cuenta. Una sola instancia:
 * configPrincipal.AC. Las cuatro paginas comparten el mismo lugar y solo una es visible:
 * jPanel1 enviar codigo, jPanel2 verificar codigo, jPanel3 nueva clave, jPanel4 error de envio.
 * ConfiguracionCuenta cambia de pagina.
 */
public class ActualizarEmailClave extends javax.swing.JFrame {

    public ActualizarEmailClave() {
        initComponents();
        // Centring must follow initComponents, whose pack() sets the size that
        // setLocationRelativeTo centres.
        setLocationRelativeTo(null);
        mostrarInicio();
    }

    /**
     * Shows only the send page and empties the error text, the code box and both password boxes,
     * so nothing from an earlier attempt carries over. It leaves jLabel3, the address line, with
     * whatever text was last put on it.
     */
    private void mostrarInicio() {
        jPanel1.setVisible(true);
        jPanel2.setVisible(false);
        jPanel3.setVisible(false);
        jPanel4.setVisible(false);
        jLabel1.setText("");
        txtCodigo.setText("");
        jPasswordField1.setText("");
        jPasswordField2.setText("");
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jLabel2 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        btnEnviar = new javax.swing.JButton();
        jPanel2 = new javax.swing.JPanel();
        jLabel4 = new javax.swing.JLabel();
        txtCodigo = new javax.swing.JTextField();
        btnVerificar = new javax.swing.JButton();
        jLabel1 = new javax.swing.JLabel();
        jPanel3 = new javax.swing.JPanel();
        jLabel5 = new javax.swing.JLabel();
        jPasswordField1 = new javax.swing.JPasswordField();
        jLabel6 = new javax.swing.JLabel();
        jPasswordField2 = new javax.swing.JPasswordField();
        btnGuardar = new javax.swing.JButton();
        jPanel4 = new javax.swing.JPanel();
        jLabel7 = new javax.swing.JLabel();
        btnReintentar = new javax.swing.JButton();
        fondo = new javax.swing.JPanel();

        // Hiding instead of disposing keeps this instance and the static fields pointing at it
        // alive for the next time it is shown.
        setDefaultCloseOperation(javax.swing.WindowConstants.HIDE_ON_CLOSE);
        setTitle("Cambiar Password");
        setResizable(false);
        // Swing fires windowOpened on the first show, and again on a show after dispose, but not
        // when a hidden window is shown again. A window closed with the close button, which only
        // hides it, therefore reopens on the page it was left on.
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowOpened(java.awt.event.WindowEvent evt) {
                formWindowOpened(evt);
            }
        });

        fondo.setBackground(new java.awt.Color(44, 44, 44));
        fondo.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // Pagina 1: enviar el codigo
        jPanel1.setBackground(new java.awt.Color(44, 44, 44));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel2.setFont(new java.awt.Font("Arial", 0, 14)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(153, 153, 153));
        jLabel2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel2.setText("Enviaremos un codigo de seguridad a tu correo:");
        jPanel1.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 20, 380, 20));

        jLabel3.setFont(new java.awt.Font("Arial", 0, 14)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(255, 255, 255));
        jLabel3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // A placeholder only; jLabel3 is public static so code outside can write the account's
        // address here, which nothing in this class does.
        jLabel3.setText("correo");
        jPanel1.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 50, 380, 20));

        btnEnviar.setText("Enviar codigo");
        btnEnviar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnEnviarActionPerformed(evt);
            }
        });
        jPanel1.add(btnEnviar, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 100, 140, 30));

        // All four pages share the same origin and size and overlap completely. Only their
        // visibility, set by mostrarInicio or from outside, decides which one the user sees.
        fondo.add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 400, 200));

        // Pagina 2: verificar el codigo
        jPanel2.setBackground(new java.awt.Color(44, 44, 44));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel4.setFont(new java.awt.Font("Arial", 0, 14)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(153, 153, 153));
        jLabel4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel4.setText("Escribe el codigo que llego a tu correo");
        jPanel2.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 20, 380, 20));

        txtCodigo.setFont(new java.awt.Font("Arial", 0, 16)); // NOI18N
        txtCodigo.setHorizontalAlignment(javax.swing.JTextField.CENTER);
        // The code box has no listener, so pressing Enter does nothing; the code is checked only
        // when Verificar is clicked.
        jPanel2.add(txtCodigo, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 55, 140, 30));

        btnVerificar.setText("Verificar");
        btnVerificar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnVerificarActionPerformed(evt);
            }
        });
        jPanel2.add(btnVerificar, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 100, 140, 30));

        jLabel1.setFont(new java.awt.Font("Arial", 0, 13)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(255, 102, 102));
        jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // This error label starts empty, gets text only from outside code and is cleared again by
        // mostrarInicio.
        jPanel2.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 145, 380, 20));

        fondo.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 400, 200));

        // Pagina 3: nueva clave
        jPanel3.setBackground(new java.awt.Color(44, 44, 44));
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel5.setFont(new java.awt.Font("Arial", 0, 13)); // NOI18N
        jLabel5.setForeground(new java.awt.Color(153, 153, 153));
        jLabel5.setText("Nueva clave");
        jPanel3.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 20, 280, 20));
        // Neither password box is read or compared in this class; Guardar hands the whole step to
        // ConfiguracionCuenta.ActualizarClave.
        jPanel3.add(jPasswordField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 42, 280, 28));

        jLabel6.setFont(new java.awt.Font("Arial", 0, 13)); // NOI18N
        jLabel6.setForeground(new java.awt.Color(153, 153, 153));
        jLabel6.setText("Repite la nueva clave");
        jPanel3.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 80, 280, 20));
        jPanel3.add(jPasswordField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 102, 280, 28));

        btnGuardar.setText("Guardar");
        btnGuardar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnGuardarActionPerformed(evt);
            }
        });
        jPanel3.add(btnGuardar, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 148, 140, 30));

        fondo.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 400, 200));

        // Pagina 4: el correo no se pudo enviar
        jPanel4.setBackground(new java.awt.Color(44, 44, 44));
        jPanel4.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel7.setFont(new java.awt.Font("Arial", 0, 14)); // NOI18N
        jLabel7.setForeground(new java.awt.Color(255, 102, 102));
        jLabel7.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel7.setText("No se pudo enviar el codigo a tu correo");
        jPanel4.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 40, 380, 20));

        btnReintentar.setText("Reintentar");
        btnReintentar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnReintentarActionPerformed(evt);
            }
        });
        jPanel4.add(btnReintentar, new org.netbeans.lib.awtextra.AbsoluteConstraints(130, 100, 140, 30));

        // The failure page takes the same spot as the other three. Its button returns to the first
        // page instead of resending, so the user has to press Enviar codigo again.
        fondo.add(jPanel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 400, 200));

        // AbsoluteLayout takes fondo's preferred size from its pages' 400 by 200 constraints,
        // which is what pack() then gives the frame.
        getContentPane().add(fondo, java.awt.BorderLayout.CENTER);

        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void btnEnviarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnEnviarActionPerformed
        // El envio del correo corre en segundo plano; EnviarCodigo cambia de pagina al terminar.
        btnEnviar.setEnabled(false);
        new Thread(() -> {
            // Both calls run in order on the same thread, so EnviarCodigo starts only after
            // GenerarCodigo has returned.
            ConfiguracionCuenta.GenerarCodigo();
            ConfiguracionCuenta.EnviarCodigo();
            // Re-enabled whatever page EnviarCodigo left visible; if either call throws, the
            // thread ends before this line and the button stays disabled.
            btnEnviar.setEnabled(true);
        }, "envio de codigo de cambio de clave").start();
    }//GEN-LAST:event_btnEnviarActionPerformed

    private void btnVerificarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnVerificarActionPerformed
        // Runs on the event thread, so the window does not repaint or respond until VerCodigo
        // returns.
        ConfiguracionCuenta.VerCodigo();
    }//GEN-LAST:event_btnVerificarActionPerformed

    private void btnGuardarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnGuardarActionPerformed
        // Also on the event thread; the window stays unresponsive until ActualizarClave returns.
        ConfiguracionCuenta.ActualizarClave();
    }//GEN-LAST:event_btnGuardarActionPerformed

    private void btnReintentarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnReintentarActionPerformed
        // Only resets to the first page and clears the inputs; no code is generated or sent until
        // Enviar codigo is pressed.
        mostrarInicio();
    }//GEN-LAST:event_btnReintentarActionPerformed

    private void formWindowOpened(java.awt.event.WindowEvent evt) {//GEN-FIRST:event_formWindowOpened
        // Tras un cambio de clave la ventana se cierra con dispose; al abrirla otra vez empieza
        // de nuevo en la primera pagina.
        mostrarInicio();
    }//GEN-LAST:event_formWindowOpened

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton btnEnviar;
    private javax.swing.JButton btnGuardar;
    private javax.swing.JButton btnReintentar;
    private javax.swing.JButton btnVerificar;
    private javax.swing.JPanel fondo;
    /**
     * Each new instance's initComponents reassigns these static fields, so they always refer to
     * the controls of the last ActualizarEmailClave built.
     */
    public static javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    public static javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    public static javax.swing.JPanel jPanel1;
    public static javax.swing.JPanel jPanel2;
    public static javax.swing.JPanel jPanel3;
    public static javax.swing.JPanel jPanel4;
    public static javax.swing.JPasswordField jPasswordField1;
    public static javax.swing.JPasswordField jPasswordField2;
    public static javax.swing.JTextField txtCodigo;
    // End of variables declaration//GEN-END:variables
}
