/*
 * Builds the sign-up form: account, real name, email, the password twice, and previews of a
 * default avatar and banner. Registrarme passes everything to ralveren.Registros.procesarRegistro.
 * RG is created when the class loads, so the form exists before anyone opens it. Its public static
 * fields can then be read from other classes. The two status labels under the button start hidden
 * and are public static, so outside code can show them while it works.
 */
package belririx;

import java.awt.Color;
import java.awt.Font;
import java.net.URL;

import javax.swing.ImageIcon;

/**
 * Ventana de registro de una cuenta nueva. RG se construye al cargar la clase porque cada correo
 * (EnviarCorreoElectronico) lee RG.jTextField1 y RG.jTextField3.
 */
public class Registros extends javax.swing.JFrame {

    /**
     * Creating this frame in static initialisation builds Swing components on whichever thread
     * first touches Registros. Any later new Registros would repoint every static field at its own
     * controls.
     */
    public static Registros RG = new Registros();

    public Registros() {
        initComponents();
        setLocationRelativeTo(null);
        // Hidden at start; these status labels appear only when outside code makes them visible.
        jLabel10.setVisible(false);
        jLabel11.setVisible(false);
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jLabel3 = new javax.swing.JLabel();
        jTextField2 = new javax.swing.JTextField();
        jLabel4 = new javax.swing.JLabel();
        jTextField3 = new javax.swing.JTextField();
        jLabel5 = new javax.swing.JLabel();
        jPasswordField1 = new javax.swing.JPasswordField();
        jLabel6 = new javax.swing.JLabel();
        jPasswordField2 = new javax.swing.JPasswordField();
        imagenDefaultAvatar = new javax.swing.JLabel();
        imagenDefaultBaners = new javax.swing.JLabel();
        jButton1 = new javax.swing.JButton();
        jLabel10 = new javax.swing.JLabel();
        jLabel11 = new javax.swing.JLabel();

        // Disposing frees the native window but keeps RG and its field contents, so reopening
        // shows the earlier input.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("PixelDesign - Crear cuenta");
        setResizable(false);
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel1.setBackground(new Color(20, 20, 20));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel1.setFont(new Font("Segoe UI", Font.BOLD, 24));
        jLabel1.setForeground(new Color(255, 255, 255));
        jLabel1.setText("CREAR CUENTA");
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 20, 300, 40));

        jLabel2.setForeground(new Color(204, 204, 204));
        jLabel2.setText("Cuenta");
        jPanel1.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 75, 300, 20));
        jPanel1.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 95, 300, 30));

        jLabel3.setForeground(new Color(204, 204, 204));
        jLabel3.setText("Nombre real");
        jPanel1.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 135, 300, 20));
        jPanel1.add(jTextField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 155, 300, 30));

        jLabel4.setForeground(new Color(204, 204, 204));
        jLabel4.setText("Correo electrónico");
        jPanel1.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 195, 300, 20));
        jPanel1.add(jTextField3, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 215, 300, 30));

        jLabel5.setForeground(new Color(204, 204, 204));
        jLabel5.setText("Contraseña");
        jPanel1.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 255, 300, 20));
        jPanel1.add(jPasswordField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 275, 300, 30));

        jLabel6.setForeground(new Color(204, 204, 204));
        jLabel6.setText("Repetir contraseña");
        jPanel1.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 315, 300, 20));
        jPanel1.add(jPasswordField2, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 335, 300, 30));

        // icono gives null for a missing resource, which leaves the label without an image instead
        // of throwing.
        imagenDefaultAvatar.setIcon(icono("/belririx/avatarDefault.jpg"));
        imagenDefaultAvatar.setName("imagenDefaultAvatar");
        jPanel1.add(imagenDefaultAvatar, new org.netbeans.lib.awtextra.AbsoluteConstraints(370, 95, 100, 100));

        imagenDefaultBaners.setIcon(icono("/belririx/example1.jpg"));
        imagenDefaultBaners.setName("imagenDefaultBaners");
        jPanel1.add(imagenDefaultBaners, new org.netbeans.lib.awtextra.AbsoluteConstraints(370, 215, 100, 60));

        jButton1.setText("Registrarme");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 385, 300, 36));

        jLabel10.setForeground(new Color(102, 204, 255));
        jLabel10.setText("Enviando correo de bienvenida...");
        jPanel1.add(jLabel10, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 430, 300, 20));

        jLabel11.setForeground(new Color(204, 204, 204));
        jLabel11.setText("Espera un momento.");
        jPanel1.add(jLabel11, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 450, 300, 20));

        getContentPane().add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 500, 480));

        pack();
    }

    private static ImageIcon icono(String ruta) {
        // The leading slash makes the path resolve from the class-path root rather than this
        // package. A missing file yields a null URL, so an ImageIcon is only built for a resource
        // that was found.
        URL url = Registros.class.getResource(ruta);
        return url != null ? new ImageIcon(url) : null;
    }

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        // Passes the shared RG rather than this, so the processing works on RG's window even when
        // another instance's button was pressed.
        ralveren.Registros.procesarRegistro(RG);
    }

    private javax.swing.JButton jButton1;
    private javax.swing.JLabel jLabel1;
    public static javax.swing.JLabel jLabel10;
    public static javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JPanel jPanel1;
    /**
     * The preview labels are public static like the text fields, so code outside can reach their
     * icons.
     */
    public static javax.swing.JLabel imagenDefaultAvatar;
    public static javax.swing.JLabel imagenDefaultBaners;
    public static javax.swing.JPasswordField jPasswordField1;
    public static javax.swing.JPasswordField jPasswordField2;
    public static javax.swing.JTextField jTextField1;
    public static javax.swing.JTextField jTextField2;
    public static javax.swing.JTextField jTextField3;
}
