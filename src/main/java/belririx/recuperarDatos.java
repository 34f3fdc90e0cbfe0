/*
 * Walks a password recovery through four pages stacked at the same bounds. The email page sends a
 * six-digit code and starts the mail thread. The code page compares the typed code with the static
 * codigo. The password page hands off to Sesion.ObtenerUsuarioID. The last page returns to the
 * start. The frame and most of its components are static, so other classes can switch pages and
 * hide the progress labels, and errors are reported through the shared Login.WR warning window.
 */
package belririx;

import java.awt.Color;
import java.awt.Font;
import java.security.SecureRandom;

import ralveren.Sesion;
import ralveren.hiloEnviarCorreoRecuperarClave;

/**
 * Recuperacion de contrasena en cuatro paginas que ocupan el mismo sitio: jPanel2 correo,
 * jPanel3 codigo, jPanel5 nueva contrasena, jPanel4 final. Solo una es visible a la vez.
 */
public class recuperarDatos extends javax.swing.JFrame {

    /**
     * The single instance is built when the class is first loaded. Its constructor assigns the
     * static component fields, so any second construction would repoint them to that new frame.
     */
    public static recuperarDatos RD = new recuperarDatos();
    /**
     * Null until the first send. jButton2ActionPerformed checks for null, so verifying before any
     * code was sent always fails.
     */
    public static String codigo;

    public recuperarDatos() {
        initComponents();
        setLocationRelativeTo(null);
        // Starts with the progress labels hidden and only the email page showing, because all four
        // pages share the same bounds.
        jLabel4.setVisible(false);
        jLabel14.setVisible(false);
        jLabel12.setVisible(false);
        jPanel2.setVisible(true);
        jPanel3.setVisible(false);
        jPanel4.setVisible(false);
        jPanel5.setVisible(false);
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jPanel2 = new javax.swing.JPanel();
        jLabel2 = new javax.swing.JLabel();
        jTextField2 = new javax.swing.JTextField();
        jButton1 = new javax.swing.JButton();
        jLabel4 = new javax.swing.JLabel();
        jLabel14 = new javax.swing.JLabel();
        jPanel3 = new javax.swing.JPanel();
        jLabel3 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jButton2 = new javax.swing.JButton();
        jPanel5 = new javax.swing.JPanel();
        jLabel5 = new javax.swing.JLabel();
        jPasswordField1 = new javax.swing.JPasswordField();
        jButton3 = new javax.swing.JButton();
        jLabel12 = new javax.swing.JLabel();
        jPanel4 = new javax.swing.JPanel();
        jLabel6 = new javax.swing.JLabel();
        jButton4 = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.HIDE_ON_CLOSE);
        setTitle("PixelDesign - Recuperar contraseña");
        setResizable(false);
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel1.setBackground(new Color(20, 20, 20));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel1.setFont(new Font("Segoe UI", Font.BOLD, 22));
        jLabel1.setForeground(new Color(255, 255, 255));
        jLabel1.setText("RECUPERAR CONTRASEÑA");
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 20, 360, 40));

        // Pagina 1: correo
        jPanel2.setOpaque(false);
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());
        jLabel2.setForeground(new Color(204, 204, 204));
        jLabel2.setText("Correo electrónico de tu cuenta");
        jPanel2.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 10, 340, 20));
        jPanel2.add(jTextField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 32, 340, 30));
        jButton1.setText("Enviar código");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel2.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 80, 340, 34));
        jLabel4.setForeground(new Color(102, 204, 255));
        jLabel4.setText("Enviando código a tu correo...");
        jPanel2.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 125, 340, 20));
        jLabel14.setForeground(new Color(204, 204, 204));
        jLabel14.setText("Espera un momento.");
        jPanel2.add(jLabel14, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 145, 340, 20));
        jPanel1.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 80, 340, 180));

        // Pagina 2: codigo
        jPanel3.setOpaque(false);
        jPanel3.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());
        jLabel3.setForeground(new Color(204, 204, 204));
        jLabel3.setText("Escribe el código que te enviamos");
        jPanel3.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 10, 340, 20));
        jPanel3.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 32, 340, 30));
        jButton2.setText("Verificar código");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel3.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 80, 340, 34));
        jPanel1.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 80, 340, 180));

        // Pagina 3: nueva contrasena
        jPanel5.setOpaque(false);
        jPanel5.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());
        jLabel5.setForeground(new Color(204, 204, 204));
        jLabel5.setText("Nueva contraseña");
        jPanel5.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 10, 340, 20));
        jPanel5.add(jPasswordField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 32, 340, 30));
        jButton3.setText("Guardar contraseña");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jPanel5.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 80, 340, 34));
        jLabel12.setForeground(new Color(102, 204, 255));
        jLabel12.setText("Guardando...");
        jPanel5.add(jLabel12, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 125, 340, 20));
        jPanel1.add(jPanel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 80, 340, 180));

        // Pagina 4: final
        jPanel4.setOpaque(false);
        jPanel4.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());
        jLabel6.setForeground(new Color(255, 255, 255));
        jLabel6.setText("Tu contraseña se ha cambiado.");
        jPanel4.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 10, 340, 20));
        jButton4.setText("Volver");
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        jPanel4.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 80, 340, 34));
        jPanel1.add(jPanel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 80, 340, 180));

        getContentPane().add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 420, 290));

        pack();
    }

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        // Whitespace-only input counts as empty. Hiding and then showing Login.WR brings the
        // warning back even if it was already open, and the texts are written into Warning's
        // static labels after that.
        if (jTextField2.getText().trim().isEmpty()) {
            Login.WR.setVisible(false);
            Login.WR.setVisible(true);
            Warning.WRTITULO.setText("CAMPO VACIO");
            Warning.WRDESCRIPCION.setText("Escribe el correo de tu cuenta.");
            return;
        }
        // nextInt(900000) returns 0 to 899999. Adding 100000 gives 100000 to 999999, so the code
        // always has six digits; for example, a draw of 42 becomes "100042".
        codigo = String.valueOf(100000 + new SecureRandom().nextInt(900000));
        // The trimmed address is stored in the thread class's static field before the thread is
        // created and started.
        hiloEnviarCorreoRecuperarClave.CORREOrecuperacion = jTextField2.getText().trim();
        // The "sending" labels appear as soon as the request starts. The handler does not hide
        // them or change pages itself.
        jLabel4.setVisible(true);
        jLabel14.setVisible(true);
        // The mail is sent on its own thread, so this handler returns at once and the window stays
        // responsive.
        Thread h1 = new hiloEnviarCorreoRecuperarClave("Envio del codigo de recuperacion");
        h1.start();
    }

    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {
        // The typed code is trimmed, so surrounding spaces don't cause a mismatch. Otherwise it
        // must equal the six-digit string exactly.
        if (codigo != null && codigo.equals(jTextField1.getText().trim())) {
            // A correct code moves from the code page to the new password page.
            jPanel3.setVisible(false);
            jPanel5.setVisible(true);
        } else {
            Login.WR.setVisible(false);
            Login.WR.setVisible(true);
            Warning.WRTITULO.setText("CODIGO INCORRECTO");
            Warning.WRDESCRIPCION.setText("El código no coincide con el que te enviamos.");
        }
    }

    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {
        // The password field is not read here. This handler only shows the "Guardando..." label
        // and calls Sesion.ObtenerUsuarioID with no arguments.
        jLabel12.setVisible(true);
        Sesion.ObtenerUsuarioID();
    }

    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {
        // Hides the window and resets it to the email page, so the next opening starts from page
        // one. The field texts and codigo keep their values.
        setVisible(false);
        jPanel4.setVisible(false);
        jPanel2.setVisible(true);
    }

    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JLabel jLabel1;
    public static javax.swing.JLabel jLabel12;
    public static javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    public static javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JPanel jPanel1;
    /**
     * The pages are public static so code outside this class can switch between them.
     */
    public static javax.swing.JPanel jPanel2;
    public static javax.swing.JPanel jPanel3;
    public static javax.swing.JPanel jPanel4;
    public static javax.swing.JPanel jPanel5;
    public static javax.swing.JPasswordField jPasswordField1;
    public static javax.swing.JTextField jTextField1;
    public static javax.swing.JTextField jTextField2;
}
