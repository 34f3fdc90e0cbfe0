/*
 * Checks an account and password against the registros table and, on a match, closes the login
 * window and starts the session's background work: loading user data, the Lumes time counter and a
 * shutdown hook that stops it. Both the Entrar button and Enter in the password box start a
 * hiloIniciaInterfaz thread rather than working on the event thread. ValidarLog1 is static and
 * synchronized and reads the public static input fields, so overlapping attempts run one after
 * another against the last window built. main never builds this window; it only runs
 * Actualizador.verificarYActualizar.
 */
package belririx;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Toolkit;
import java.net.URL;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import ralveren.Actualizador;
import ralveren.Sesion;
import ralveren.SystemTrayExample;
import ralveren.TokenGenerator;
import ralveren.conexionpws;
import ralveren.hiloCarga;
import ralveren.hiloIniciaInterfaz;

/**
 * Ventana de inicio de sesion. WR es la unica ventana de avisos que usan todas las clases.
 */
public class Login extends javax.swing.JFrame {

    /**
     * Built when Login is first loaded, so the warning window exists before any Login instance
     * does.
     */
    public static Warning WR = new Warning();
    /**
     * Null until the first constructor runs, which is why every use of LG in ValidarLog1 checks
     * for null first.
     */
    public static Login LG;
    public static TokenGenerator TG;

    public Login() {
        initComponents();
        // Set after initComponents, so by the time LG is visible the static input fields already
        // point at this window's controls.
        LG = this;
        setLocationRelativeTo(null);
        // A missing icon resource keeps the default frame icon instead of throwing.
        URL imgURL = getClass().getResource("/iconos/logoPX.png");
        if (imgURL != null) {
            setIconImage(Toolkit.getDefaultToolkit().getImage(imgURL));
        }
    }

    /**
     * Comprueba cuenta y contrasena contra registros.identidad/password. Si son correctas abre
     * home, carga los datos del usuario y empieza a contar Lumes; si no, avisa con WR.
     */
    public static synchronized void ValidarLog1() {
        if (LG != null && !LG.isDisplayable()) {
            return; // a second click on Entrar after the first one already logged in
        }
        // Only the account is trimmed, so "  ana " becomes "ana", while the password is compared
        // exactly as typed, spaces included.
        String cuenta = jTextField1.getText().trim();
        String clave = String.valueOf(jPasswordField1.getPassword());
        if (cuenta.isEmpty() || clave.isEmpty()) {
            // Hiding and then showing brings back a WR that was already on screen, instead of
            // leaving it behind other windows while its texts change.
            WR.setVisible(false);
            WR.setVisible(true);
            Warning.WRTITULO.setText("CAMPOS VACIOS");
            Warning.WRDESCRIPCION.setText("Escribe tu cuenta y tu contraseña.");
            return;
        }
        // Stays false on any exception, so a failed connection shows the same incorrect-data
        // warning as a wrong password.
        boolean valido = false;
        conexionpws con = new conexionpws();
        try {
            Connection cc = con.getConnection();
            // Both values are bound as parameters, so quotes typed in either field are matched as
            // plain text.
            PreparedStatement ps = cc.prepareStatement("SELECT identidad FROM registros WHERE identidad = ? AND password = ?");
            ps.setString(1, cuenta);
            ps.setString(2, clave);
            ResultSet rs = ps.executeQuery();
            if (rs.next()) {
                // The session's account name is the value stored in the database, not the text the
                // user typed.
                Sesion.NombreCuenta = rs.getString("identidad");
                valido = true;
            }
        } catch (Exception e) {
            System.out.println("Error de conexion en el inicio de sesion: " + e.getMessage());
        }
        // Reached whether the query succeeded or threw, because the catch swallows every
        // exception.
        con.Desconectar();
        if (!valido) {
            WR.setVisible(false);
            WR.setVisible(true);
            Warning.WRTITULO.setText("DATOS INCORRECTOS");
            Warning.WRDESCRIPCION.setText("La cuenta o la contraseña no son correctas.");
            return;
        }
        // Disposing makes LG non-displayable, which is what the guard at the top of this method
        // checks to ignore later calls.
        if (LG != null) {
            LG.dispose();
        }
        Sesion.VersionProducto();
        // TokenGenerator reads the database in its constructor: before hiloCarga shares the connection
        TG = new TokenGenerator();
        Thread h1 = new hiloCarga("Carga de datos del usuario");
        h1.start();
        SystemTrayExample.setLoggedIn(true);
        TG.start();
        // Leaving the program (tray "Salir") stores the time counted so far
        Runtime.getRuntime().addShutdownHook(new Thread(TG::detener));
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jTextField1 = new javax.swing.JTextField();
        jLabel3 = new javax.swing.JLabel();
        jPasswordField1 = new javax.swing.JPasswordField();
        jButton1 = new javax.swing.JButton();
        jLabel4 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();

        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("PixelDesign - Iniciar sesión");
        setResizable(false);
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel1.setBackground(new Color(20, 20, 20));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel1.setFont(new Font("Segoe UI", Font.BOLD, 24));
        jLabel1.setForeground(new Color(255, 255, 255));
        jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel1.setText("INICIAR SESIÓN");
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 30, 360, 40));

        jLabel2.setForeground(new Color(204, 204, 204));
        jLabel2.setText("Cuenta");
        jPanel1.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 100, 300, 20));
        jPanel1.add(jTextField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 122, 300, 32));

        jLabel3.setForeground(new Color(204, 204, 204));
        jLabel3.setText("Contraseña");
        jPanel1.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 170, 300, 20));

        // Enter in the password box does the same as clicking Entrar.
        jPasswordField1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jPasswordField1, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 192, 300, 32));

        jButton1.setText("Entrar");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 250, 300, 36));

        jLabel4.setForeground(new Color(102, 204, 255));
        jLabel4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel4.setText("Crear una cuenta");
        jLabel4.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel4.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel4MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 305, 300, 20));

        jLabel5.setForeground(new Color(102, 204, 255));
        jLabel5.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel5.setText("¿Olvidaste tu contraseña?");
        jLabel5.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel5.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jLabel5MouseClicked(evt);
            }
        });
        jPanel1.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 335, 300, 20));

        getContentPane().add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 400, 390));

        pack();
    }

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        // The check runs off the event thread, so the window can keep repainting and show WR while
        // the database query is pending.
        Thread h1 = new hiloIniciaInterfaz("Inicio de sesion");
        h1.start();
    }

    private void jLabel4MouseClicked(java.awt.event.MouseEvent evt) {
        // RG is built once when Registros loads, so this only shows it, and text typed before a
        // close is still there when it reopens.
        Registros.RG.setVisible(true);
    }

    private void jLabel5MouseClicked(java.awt.event.MouseEvent evt) {
        recuperarDatos.RD.setVisible(true);
    }

    public static void main(String args[]) {
        // Startup only runs the update check here; no Login is constructed in this method.
        Actualizador.verificarYActualizar();
    }

    private javax.swing.JButton jButton1;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JPanel jPanel1;
    /**
     * Public static so the static ValidarLog1 can read the inputs of the last Login built.
     */
    public static javax.swing.JPasswordField jPasswordField1;
    public static javax.swing.JTextField jTextField1;
}
