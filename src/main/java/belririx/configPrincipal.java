/*
 * Builds an account-settings window whose four content panels (personal data, privacy, portfolio,
 * projects) sit at the same bounds inside jPanel1, with the navigation buttons deciding which one
 * is visible. Each navigation click also writes the section name into
 * ConfiguracionCuenta.GuardarCFG and the title label, so the two stay in step. The personal-data
 * panel is filled from Sesion when the window opens, can be unlocked for editing, and takes a JPEG
 * avatar whose byte size sets the static LongitudArchivo flag that ValidarDatosConfiguracionPerfil
 * reads before calling ConfiguracionCuenta.ActualizarDatosPersonales. The privacy and portfolio
 * panels use hover drop-downs: one records a visibility choice in Perfil, the other stores an
 * animation name in TipoAnim and starts a hiloGraphicsArtcfg thread. Many components are public
 * static and are reassigned by every construction, so other classes reading them reach the most
 * recently built frame.
 */
package belririx;

import java.awt.Color;
import java.awt.Image;
import java.awt.Toolkit;
import java.io.File;
import java.net.URL;
import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.filechooser.FileNameExtensionFilter;

import ralveren.ConfiguracionCuenta;
import ralveren.Sesion;
import ralveren.hiloGraphicsArtcfg;

/**
 * The frame lays out every child with absolute coordinates, so positions written in initComponents
 * assume the fixed 710 by 597 size set in the constructor; resizing is disabled so those
 * coordinates stay valid.
 */
public class configPrincipal extends javax.swing.JFrame {

    /**
     * Visibility choice from the privacy drop-down, set to "privado", "oculto" or "publico" by
     * btnprActionPerformed, btnocActionPerformed and btnpuActionPerformed; it stays null until the
     * user picks one, and being package-private it can be read by other classes in belririx.
     */
    String Perfil;

    public configPrincipal() {
        // initComponents must run before anything else here, because every component field,
        // including the public static ones, is null until it assigns them.
        initComponents();
        // initComponents ends with pack(), which sizes the frame to its preferred size; setting
        // 710 by 597 afterwards overrides that result so the frame matches the widths used by the
        // absolute layout.
        setSize(710, 597);
        // All four widths are zero, so this border takes no space and paints nothing; the root
        // pane keeps its full area.
        getRootPane().setBorder(BorderFactory.createMatteBorder(0, 0, 0, 0, Color.black));
        try {

            // The leading slash makes getResource search from the classpath root; it returns null
            // when the image is absent, and that case is handled below by logging to stderr while
            // the frame keeps its default icon.
            URL imgURL = getClass().getResource("/iconos/logoPX.png");
            if (imgURL != null) {
                setIconImage(Toolkit.getDefaultToolkit().getImage(imgURL));
            } else {
                System.err.println("No se pudo cargar el icono: Verifica la ruta del archivo");
            }
        } catch (Exception e) {
            // Any other failure while loading the icon is printed and swallowed, so the
            // constructor still finishes building the window.
            e.printStackTrace();
        }

        // The privacy drop-down starts hidden; the hover handlers on jButton2 and the option
        // buttons show it, and entering the privacy panel background hides it again. The portfolio
        // drop-down desplegable1 is not hidden here, so it stays visible until the pointer enters
        // the jPanel1 background.
        desplegable.setVisible(false);
        // The startup section is the personal-data panel, so GuardarCFG and the title get the same
        // text that btneditActionPerformed writes; keeping them equal lets code that reads
        // GuardarCFG know which panel is showing.
        ConfiguracionCuenta.GuardarCFG = "Datos Personales";
        txtCFG.setText("Datos Personales");
        // Called after setSize so centering uses the final 710 by 597 size; a null argument
        // centers the frame on the screen.
        setLocationRelativeTo(null);

        // All four panels occupy the same rectangle (10,170,690,390) in jPanel1, so exactly one
        // must stay visible at a time; this start state matches the one set by
        // btneditActionPerformed.
        cfgPrivacidad.setVisible(false);
        perfil.setVisible(true);
        portafolio.setVisible(false);
        proyectos.setVisible(false);
    }
    /**
     * Result of the most recent ValidarDatosConfiguracionPerfil call: true only when every check
     * passed. Public and static, so other classes can read it after calling the validator.
     */
    public static boolean Guardar = false;

    /**
     * Static validator for the personal-data form; it reads the static fields set up by the most
     * recently constructed frame, so such a frame must exist first. Guardar starts true, and each
     * failing check clears it and overwrites txtAlerta, leaving the message of the last failing
     * check. Checks run in this order: empty name, empty role, empty description, then the length
     * bounds of each. Example: name "Al", empty role, description "Hola mundo" sets "Campo Rol
     * Usuario Incompleto", then "Campo Nombre Usuario muy corto", then "Campo ROL Usuario muy
     * corto", which is the message left showing.
     */
    public static void ValidarDatosConfiguracionPerfil() {
        Guardar = true;
        //VALIDAR QUE EL ARCHIVO NO SUPERE EL TAMAÑO ESTABECIDO
        if (LongitudArchivo == false) {
            System.out.println("El archivo supera el tamaño permitido");
            Guardar = false;
        } else {
            System.out.println("El archivo esta dentro de el tamaño permitido");
            //VALIDAR QUE EN EL CAMPO NOMBRE USUARIO NO ESTE VACIO
            if (txtNombreUsuario.getText().equals("")) {
                System.out.println("Nada escrito en Nombre Usuario");
                txtAlerta.setText("Campo Nombre Usuario Incompleto");
                Guardar = false;
            }
            //VALIDAR QUE EN EL CAMPO ROL USUARIO NO ESTE VACIO
            if (txtRol.getText().equals("")) {
                System.out.println("Nada escrito en Rol Usuario");
                txtAlerta.setText("Campo Rol Usuario Incompleto");
                Guardar = false;
            }
            //VALIDAR QUE EN EL CAMPO DESCRIPCION USUARIO NO ESTE VACIO
            if (txtInfo.getText().equals("")) {
                System.out.println("Nada escrito en Info Usuario");
                txtAlerta.setText("Campo Info Usuario Incompleto");
                Guardar = false;
            }

            //ESPECIFINCAR LA LONGITUD DE CARACTERES PERMITIDOS PARA CADA CAMPO
            if (txtNombreUsuario.getText().length() > 50) {
                System.out.println("el campo nombre supera el limite de caracteres permitidos");
                txtAlerta.setText("Campo Nombre Usuario muy largo");
                Guardar = false;
            } else if (txtNombreUsuario.getText().length() < 3) {
                Guardar = false;
                System.out.println("el campo nombre tiene muy pocos caracteres");
                txtAlerta.setText("Campo Nombre Usuario muy corto");
            }
            // Same 3 to 50 bounds as the name, applied to the role field; a role of "Dev" (3
            // chars) is accepted, "QA" (2 chars) is rejected.
            if (txtRol.getText().length() > 50) {
                System.out.println("el campo ROL supera el limite de caracteres permitidos");
                txtAlerta.setText("Campo ROL Usuario muy largo");
                Guardar = false;
            } else if (txtRol.getText().length() < 3) {
                Guardar = false;
                System.out.println("el campo ROL tiene muy pocos caracteres");
                txtAlerta.setText("Campo ROL Usuario muy corto");
            }
            // The description allows up to 300 chars, much more than the other two fields: 300
            // passes, 301 sets "Campo Descripcion Usuario muy largo".
            if (txtInfo.getText().length() > 300) {
                System.out.println("el campo Descripcion supera el limite de caracteres permitidos");
                txtAlerta.setText("Campo Descripcion Usuario muy largo");
                Guardar = false;
            } else if (txtInfo.getText().length() < 3) {
                Guardar = false;
                System.out.println("el campo Descripcion tiene muy pocos caracteres");
                txtAlerta.setText("Campo Descripcion Usuario muy corto");
            }
        }

        // On failure only the console line is added; txtAlerta already holds the last failing
        // message, or is unchanged if the file-size check stopped validation.
        if (Guardar == false) {
            System.out.println("La validacion NO se supero");
        } else {
            // On success the alert label is cleared before
            // ConfiguracionCuenta.ActualizarDatosPersonales runs; that call takes no arguments, so
            // the update works from state it reaches on its own rather than from values passed
            // from here.
            System.out.println("La validacion SI se supero");
            //REESTABLECE EL LABEL DE AVISO
            txtAlerta.setText("");
            //FUNCION PARA ACTUALIZAR LOS DATOS  
            ConfiguracionCuenta.ActualizarDatosPersonales();
        }

    }

    /**
     * Builds the whole component tree: every component is created first, then each is configured
     * and added to its parent with fixed x, y, width and height. Within a Swing container,
     * children added earlier paint over those added later, which is why the text labels placed
     * over buttons and the option labels inside the drop-downs appear where they do.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Every component field is assigned here; the public static ones are overwritten each time
        // a configPrincipal is constructed, so they always point at the latest frame's components.
        jPanel1 = new javax.swing.JPanel();
        barraNavega = new javax.swing.JPanel();
        btnproyectos = new javax.swing.JButton();
        btnportafolio = new javax.swing.JButton();
        btnedit = new javax.swing.JButton();
        btnpriv = new javax.swing.JButton();
        jLabel1 = new javax.swing.JLabel();
        cfgPrivacidad = new javax.swing.JPanel();
        deshabilitarUP = new javax.swing.JLabel();
        jLabel15 = new javax.swing.JLabel();
        btnoc4 = new javax.swing.JButton();
        jLabel14 = new javax.swing.JLabel();
        btnoc3 = new javax.swing.JButton();
        GuardarCambios = new javax.swing.JButton();
        jLabel10 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        btnoc1 = new javax.swing.JButton();
        btnoc2 = new javax.swing.JButton();
        jButton2 = new javax.swing.JButton();
        jLabel9 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        txtperfil = new javax.swing.JLabel();
        desplegable = new javax.swing.JPanel();
        btnpr = new javax.swing.JButton();
        btnoc = new javax.swing.JButton();
        btnpu = new javax.swing.JButton();
        jLabel3 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jButton3 = new javax.swing.JButton();
        txtCFG = new javax.swing.JLabel();
        perfil = new javax.swing.JPanel();
        txtTamano = new javax.swing.JLabel();
        GuardarCambios2 = new javax.swing.JButton();
        txtInfo = new javax.swing.JTextArea();
        txtNombreUsuario = new javax.swing.JTextField();
        txtRol = new javax.swing.JTextField();
        GuardarCambios1 = new javax.swing.JButton();
        jLabel11 = new javax.swing.JLabel();
        btnedit1 = new javax.swing.JButton();
        AVATAR = new com.bolivia.label.CLabel();
        jLabel13 = new javax.swing.JLabel();
        txtEmail = new javax.swing.JLabel();
        txtRuta = new javax.swing.JLabel();
        txtAlerta = new javax.swing.JLabel();
        proyectos = new javax.swing.JPanel();
        jScrollPane2 = new javax.swing.JScrollPane();
        jPanel3 = new javax.swing.JPanel();
        portafolio = new javax.swing.JPanel();
        jLabel18 = new javax.swing.JLabel();
        jButton4 = new javax.swing.JButton();
        desplegable1 = new javax.swing.JPanel();
        btnpr1 = new javax.swing.JButton();
        btnoc5 = new javax.swing.JButton();
        btnpu1 = new javax.swing.JButton();
        jLabel12 = new javax.swing.JLabel();
        jLabel16 = new javax.swing.JLabel();
        jLabel17 = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel2 = new javax.swing.JPanel();
        linea = new javax.swing.JLabel();

        // Closing disposes only this frame and does not call System.exit; the static component
        // fields keep pointing at the disposed components.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setBackground(new java.awt.Color(44, 44, 44));
        setResizable(false);
        // This size is replaced by pack() at the end of the method and then set again by the
        // constructor.
        setSize(new java.awt.Dimension(710, 597));
        // windowOpened fires once, the first time the frame is shown, and formWindowOpened then
        // copies the session data into the profile fields; until then they hold the placeholder
        // texts set below.
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowOpened(java.awt.event.WindowEvent evt) {
                formWindowOpened(evt);
            }
        });

        jPanel1.setBackground(new java.awt.Color(44, 44, 44));
        // Entering the background of jPanel1 hides the portfolio drop-down, which works as the way
        // to close it when the pointer leaves the menu area.
        jPanel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jPanel1MouseEntered(evt);
            }
        });
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // The bar is non-opaque, so its background color is not painted; the BarraNavegacion image
        // label added last gives it its look.
        barraNavega.setBackground(new java.awt.Color(48, 48, 48));
        barraNavega.setOpaque(false);
        barraNavega.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // Each navigation button shows only its icon: border and content area are off, and the
        // pressed and selected icons swap to the second image of the pair. The four buttons sit at
        // x 20, 480, 550 and 620, each 70 wide and 60 high.
        btnproyectos.setIcon(new javax.swing.ImageIcon(getClass().getResource("/pd_img_cfgPrincipal/carpeta1.png"))); // NOI18N
        btnproyectos.setBorder(null);
        btnproyectos.setBorderPainted(false);
        btnproyectos.setContentAreaFilled(false);
        btnproyectos.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        btnproyectos.setPressedIcon(new javax.swing.ImageIcon(getClass().getResource("/pd_img_cfgPrincipal/carpeta2.png"))); // NOI18N
        btnproyectos.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/pd_img_cfgPrincipal/carpeta2.png"))); // NOI18N
        btnproyectos.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnproyectosActionPerformed(evt);
            }
        });
        // Projects button; its handler also asks ConfiguracionCuenta to load the user's works into
        // jPanel3.
        barraNavega.add(btnproyectos, new org.netbeans.lib.awtextra.AbsoluteConstraints(620, 20, 70, 60));

        btnportafolio.setIcon(new javax.swing.ImageIcon(getClass().getResource("/pd_img_cfgPrincipal/proyectos1.png"))); // NOI18N
        btnportafolio.setBorder(null);
        btnportafolio.setBorderPainted(false);
        btnportafolio.setContentAreaFilled(false);
        btnportafolio.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        btnportafolio.setPressedIcon(new javax.swing.ImageIcon(getClass().getResource("/pd_img_cfgPrincipal/proyectos2.png"))); // NOI18N
        btnportafolio.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/pd_img_cfgPrincipal/proyectos2.png"))); // NOI18N
        btnportafolio.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnportafolioActionPerformed(evt);
            }
        });
        barraNavega.add(btnportafolio, new org.netbeans.lib.awtextra.AbsoluteConstraints(550, 20, 70, 60));

        btnedit.setIcon(new javax.swing.ImageIcon(getClass().getResource("/pd_img_cfgPrincipal/edit3.png"))); // NOI18N
        btnedit.setBorder(null);
        btnedit.setBorderPainted(false);
        btnedit.setContentAreaFilled(false);
        btnedit.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        btnedit.setPressedIcon(new javax.swing.ImageIcon(getClass().getResource("/pd_img_cfgPrincipal/edit2.png"))); // NOI18N
        btnedit.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/pd_img_cfgPrincipal/edit2.png"))); // NOI18N
        btnedit.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btneditActionPerformed(evt);
            }
        });
        // The edit button at the left end returns to the personal-data panel, the same state the
        // constructor sets.
        barraNavega.add(btnedit, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 20, 70, 60));

        btnpriv.setIcon(new javax.swing.ImageIcon(getClass().getResource("/pd_img_cfgPrincipal/priv1.png"))); // NOI18N
        btnpriv.setBorder(null);
        btnpriv.setBorderPainted(false);
        btnpriv.setContentAreaFilled(false);
        btnpriv.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        btnpriv.setPressedIcon(new javax.swing.ImageIcon(getClass().getResource("/pd_img_cfgPrincipal/priv2.png"))); // NOI18N
        btnpriv.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/pd_img_cfgPrincipal/priv2.png"))); // NOI18N
        btnpriv.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnprivActionPerformed(evt);
            }
        });
        barraNavega.add(btnpriv, new org.netbeans.lib.awtextra.AbsoluteConstraints(480, 20, 70, 60));

        jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/pd_img_cfgPrincipal/BarraNavegacion.png"))); // NOI18N
        // The background image is 160 high at y -30 inside a 120-high bar, so 30 px are cut off at
        // the top and 10 px at the bottom; being added last, it paints beneath the four buttons
        // added before it.
        barraNavega.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, -30, 710, 160));

        // The bar covers the top 120 px of jPanel1; the section title sits at y 126 and the
        // content panels start at y 170.
        jPanel1.add(barraNavega, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 710, 120));

        // Entering this panel's background closes the visibility drop-down and returns the
        // hover-highlighted labels to gray; btnoc1, btnoc2 and GuardarCambios have no exit
        // handlers, so this is where their highlight is cleared.
        cfgPrivacidad.setBackground(new java.awt.Color(44, 44, 44));
        cfgPrivacidad.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                cfgPrivacidadMouseEntered(evt);
            }
        });
        cfgPrivacidad.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // Opaque label at exactly the bounds of btnoc1 (390,100,250,40); added earlier, it paints
        // over that button. It is public static, so other classes can change or hide it.
        deshabilitarUP.setBackground(new java.awt.Color(65, 65, 65));
        deshabilitarUP.setFont(new java.awt.Font("Arial", 0, 14)); // NOI18N
        deshabilitarUP.setForeground(new java.awt.Color(102, 102, 102));
        deshabilitarUP.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        deshabilitarUP.setText("Upgrade Deshabilitado");
        deshabilitarUP.setOpaque(true);
        cfgPrivacidad.add(deshabilitarUP, new org.netbeans.lib.awtextra.AbsoluteConstraints(390, 100, 250, 40));

        // The option buttons in this panel have no text of their own; each caption is a separate
        // label added just before its button, so it paints on top, and the button's hover handlers
        // recolor it white or gray.
        jLabel15.setFont(new java.awt.Font("Arial", 0, 14)); // NOI18N
        jLabel15.setForeground(new java.awt.Color(102, 102, 102));
        jLabel15.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel15.setText("Cambiar Email");
        cfgPrivacidad.add(jLabel15, new org.netbeans.lib.awtextra.AbsoluteConstraints(400, 210, 230, 20));

        // Email-change button: hover turns jLabel15 white and leaving turns it gray; its action
        // handler has an empty body, so a click only shows the pressed icon.
        btnoc4.setBackground(new java.awt.Color(44, 44, 44));
        btnoc4.setFont(new java.awt.Font("Arial", 0, 14)); // NOI18N
        btnoc4.setForeground(new java.awt.Color(102, 102, 102));
        btnoc4.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(82, 82, 82)));
        btnoc4.setContentAreaFilled(false);
        btnoc4.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        btnoc4.setPressedIcon(new javax.swing.ImageIcon(getClass().getResource("/pd_img_amigos/selected.png"))); // NOI18N
        btnoc4.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/pd_img_amigos/selected.png"))); // NOI18N
        btnoc4.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                btnoc4MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                btnoc4MouseExited(evt);
            }
        });
        btnoc4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnoc4ActionPerformed(evt);
            }
        });
        cfgPrivacidad.add(btnoc4, new org.netbeans.lib.awtextra.AbsoluteConstraints(390, 200, 250, 40));

        jLabel14.setFont(new java.awt.Font("Arial", 0, 14)); // NOI18N
        jLabel14.setForeground(new java.awt.Color(102, 102, 102));
        jLabel14.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel14.setText("Cambiar Password");
        cfgPrivacidad.add(jLabel14, new org.netbeans.lib.awtextra.AbsoluteConstraints(400, 160, 230, 20));

        // Password-change button: opens the shared AC window and hands it the session email; enter
        // and exit handlers toggle the color of jLabel14.
        btnoc3.setBackground(new java.awt.Color(44, 44, 44));
        btnoc3.setFont(new java.awt.Font("Arial", 0, 14)); // NOI18N
        btnoc3.setForeground(new java.awt.Color(102, 102, 102));
        btnoc3.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(82, 82, 82)));
        btnoc3.setContentAreaFilled(false);
        btnoc3.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        btnoc3.setPressedIcon(new javax.swing.ImageIcon(getClass().getResource("/pd_img_amigos/selected.png"))); // NOI18N
        btnoc3.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/pd_img_amigos/selected.png"))); // NOI18N
        btnoc3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                btnoc3MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                btnoc3MouseExited(evt);
            }
        });
        btnoc3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnoc3ActionPerformed(evt);
            }
        });
        cfgPrivacidad.add(btnoc3, new org.netbeans.lib.awtextra.AbsoluteConstraints(390, 150, 250, 40));

        // Saves the privacy panel by calling ConfiguracionCuenta.GuardarCambios; the profile
        // panel's GuardarCambios1 makes the same call from the same position (450,330,190,40), and
        // only one of the two panels is visible.
        GuardarCambios.setBackground(new java.awt.Color(44, 44, 44));
        GuardarCambios.setFont(new java.awt.Font("Arial", 0, 14)); // NOI18N
        GuardarCambios.setForeground(new java.awt.Color(102, 102, 102));
        GuardarCambios.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(82, 82, 82)));
        GuardarCambios.setContentAreaFilled(false);
        GuardarCambios.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        GuardarCambios.setPressedIcon(new javax.swing.ImageIcon(getClass().getResource("/pd_img_amigos/selected.png"))); // NOI18N
        GuardarCambios.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/pd_img_amigos/selected.png"))); // NOI18N
        GuardarCambios.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                GuardarCambiosMouseEntered(evt);
            }
        });
        GuardarCambios.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                GuardarCambiosActionPerformed(evt);
            }
        });
        cfgPrivacidad.add(GuardarCambios, new org.netbeans.lib.awtextra.AbsoluteConstraints(450, 330, 190, 40));

        jLabel10.setFont(new java.awt.Font("Arial", 0, 14)); // NOI18N
        jLabel10.setForeground(new java.awt.Color(102, 102, 102));
        jLabel10.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel10.setText("Guardar Cambios");
        cfgPrivacidad.add(jLabel10, new org.netbeans.lib.awtextra.AbsoluteConstraints(460, 340, 170, 20));

        jLabel6.setFont(new java.awt.Font("Arial", 0, 14)); // NOI18N
        jLabel6.setForeground(new java.awt.Color(102, 102, 102));
        jLabel6.setText("---");
        cfgPrivacidad.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 60, 190, 20));

        // Upgrade button: hovering highlights jLabel9, and a click re-shows the UP window held by
        // this frame.
        btnoc1.setBackground(new java.awt.Color(44, 44, 44));
        btnoc1.setFont(new java.awt.Font("Arial", 0, 14)); // NOI18N
        btnoc1.setForeground(new java.awt.Color(102, 102, 102));
        btnoc1.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(82, 82, 82)));
        btnoc1.setContentAreaFilled(false);
        btnoc1.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        btnoc1.setPressedIcon(new javax.swing.ImageIcon(getClass().getResource("/pd_img_amigos/selected.png"))); // NOI18N
        btnoc1.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/pd_img_amigos/selected.png"))); // NOI18N
        btnoc1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                btnoc1MouseEntered(evt);
            }
        });
        btnoc1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnoc1ActionPerformed(evt);
            }
        });
        cfgPrivacidad.add(btnoc1, new org.netbeans.lib.awtextra.AbsoluteConstraints(390, 100, 250, 40));

        // History button at (450,50): hovering highlights jLabel8, and a click re-shows the shared
        // HST window and asks historailes to load the current account's records into its table.
        btnoc2.setBackground(new java.awt.Color(44, 44, 44));
        btnoc2.setFont(new java.awt.Font("Arial", 0, 14)); // NOI18N
        btnoc2.setForeground(new java.awt.Color(102, 102, 102));
        btnoc2.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(82, 82, 82)));
        btnoc2.setContentAreaFilled(false);
        btnoc2.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        btnoc2.setPressedIcon(new javax.swing.ImageIcon(getClass().getResource("/pd_img_amigos/selected.png"))); // NOI18N
        btnoc2.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/pd_img_amigos/selected.png"))); // NOI18N
        btnoc2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                btnoc2MouseEntered(evt);
            }
        });
        btnoc2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnoc2ActionPerformed(evt);
            }
        });
        cfgPrivacidad.add(btnoc2, new org.netbeans.lib.awtextra.AbsoluteConstraints(450, 50, 190, 40));

        // Trigger for the visibility drop-down: it has no action listener, only hover handlers, so
        // merely moving the pointer over it opens the menu. Its exit handler does nothing, so the
        // menu stays open until an option is chosen or the pointer enters the privacy panel
        // background.
        jButton2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/pd_img_cfgPrincipal/desplega1.png"))); // NOI18N
        jButton2.setBorder(null);
        jButton2.setBorderPainted(false);
        jButton2.setContentAreaFilled(false);
        jButton2.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jButton2.setPressedIcon(new javax.swing.ImageIcon(getClass().getResource("/pd_img_cfgPrincipal/desplega2.png"))); // NOI18N
        jButton2.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/pd_img_cfgPrincipal/desplega2.png"))); // NOI18N
        jButton2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jButton2MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jButton2MouseExited(evt);
            }
        });
        cfgPrivacidad.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 80, 210, 60));

        jLabel9.setFont(new java.awt.Font("Arial", 0, 14)); // NOI18N
        jLabel9.setForeground(new java.awt.Color(102, 102, 102));
        jLabel9.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel9.setText("Desbloquear Perfil Premium");
        cfgPrivacidad.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(400, 110, 230, 20));

        jLabel8.setFont(new java.awt.Font("Arial", 0, 14)); // NOI18N
        jLabel8.setForeground(new java.awt.Color(102, 102, 102));
        jLabel8.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel8.setText("Historial de Disparos");
        cfgPrivacidad.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(460, 60, 170, 20));

        // Shows the chosen visibility inside the trigger area (40,80,210,60); the option handlers
        // set it to "Perfil Privado", "Perfil Oculto" or "Perfil Publico".
        txtperfil.setFont(new java.awt.Font("Arial", 0, 14)); // NOI18N
        txtperfil.setForeground(new java.awt.Color(102, 102, 102));
        txtperfil.setText("Perfil Publico");
        cfgPrivacidad.add(txtperfil, new org.netbeans.lib.awtextra.AbsoluteConstraints(62, 96, 130, 30));

        // Entering the drop-down itself keeps it visible, so moving the pointer from the trigger
        // into the menu does not close it.
        desplegable.setBackground(new java.awt.Color(51, 51, 51));
        desplegable.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                desplegableMouseEntered(evt);
            }
        });
        desplegable.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // The three option buttons are stacked at y 0, 42 and 84, each 40 high, leaving 2 px gaps;
        // btnpr is "Perfil Privado", btnpu "Perfil Publico" and btnoc "Perfil Oculto". They have
        // no text and no filled content area, so the caption labels added after them show through.
        btnpr.setBackground(new java.awt.Color(44, 44, 44));
        btnpr.setFont(new java.awt.Font("Arial", 0, 14)); // NOI18N
        btnpr.setForeground(new java.awt.Color(102, 102, 102));
        btnpr.setBorder(null);
        btnpr.setContentAreaFilled(false);
        btnpr.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        btnpr.setPressedIcon(new javax.swing.ImageIcon(getClass().getResource("/pd_img_amigos/selected.png"))); // NOI18N
        btnpr.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/pd_img_amigos/selected.png"))); // NOI18N
        btnpr.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                btnprMouseEntered(evt);
            }
        });
        btnpr.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnprActionPerformed(evt);
            }
        });
        desplegable.add(btnpr, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 190, 40));

        btnoc.setBackground(new java.awt.Color(44, 44, 44));
        btnoc.setFont(new java.awt.Font("Arial", 0, 14)); // NOI18N
        btnoc.setForeground(new java.awt.Color(102, 102, 102));
        btnoc.setBorder(null);
        btnoc.setContentAreaFilled(false);
        btnoc.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        btnoc.setPressedIcon(new javax.swing.ImageIcon(getClass().getResource("/pd_img_amigos/selected.png"))); // NOI18N
        btnoc.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/pd_img_amigos/selected.png"))); // NOI18N
        btnoc.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                btnocMouseEntered(evt);
            }
        });
        btnoc.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnocActionPerformed(evt);
            }
        });
        desplegable.add(btnoc, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 84, 190, 40));

        btnpu.setBackground(new java.awt.Color(44, 44, 44));
        btnpu.setFont(new java.awt.Font("Arial", 0, 14)); // NOI18N
        btnpu.setForeground(new java.awt.Color(102, 102, 102));
        btnpu.setBorder(null);
        btnpu.setContentAreaFilled(false);
        btnpu.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        btnpu.setPressedIcon(new javax.swing.ImageIcon(getClass().getResource("/pd_img_amigos/selected.png"))); // NOI18N
        btnpu.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/pd_img_amigos/selected.png"))); // NOI18N
        btnpu.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                btnpuMouseEntered(evt);
            }
        });
        btnpu.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnpuActionPerformed(evt);
            }
        });
        desplegable.add(btnpu, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 42, 190, 40));

        // Caption labels are offset 6 to 10 px below the top of their buttons to center the text;
        // each matches the button whose y range contains it (10 in 0..40, 48 in 42..82, 90 in
        // 84..124).
        jLabel3.setFont(new java.awt.Font("Arial", 0, 14)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(102, 102, 102));
        jLabel3.setText("Perfil Privado");
        desplegable.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 10, 150, 20));

        jLabel5.setFont(new java.awt.Font("Arial", 0, 14)); // NOI18N
        jLabel5.setForeground(new java.awt.Color(102, 102, 102));
        jLabel5.setText("Perfil Oculto");
        desplegable.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 90, 150, 30));

        jLabel4.setFont(new java.awt.Font("Arial", 0, 14)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(102, 102, 102));
        jLabel4.setText("Perfil Publico");
        desplegable.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 48, 150, 30));

        // The trigger spans y 80 to 140, so placing the 126-high menu at y 140 makes it open
        // directly under the trigger, at the same x of 50 used by the audience label.
        cfgPrivacidad.add(desplegable, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 140, 190, 126));

        jLabel7.setFont(new java.awt.Font("Arial", 0, 14)); // NOI18N
        jLabel7.setForeground(new java.awt.Color(102, 102, 102));
        jLabel7.setText("¿Quien puede ver tu perfil?");
        cfgPrivacidad.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 20, 280, 30));

        // Image button with no listener and no hand cursor set here; clicking only swaps it to the
        // pressed icon.
        jButton3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/pd_img_home/gart1.png"))); // NOI18N
        jButton3.setBorder(null);
        jButton3.setContentAreaFilled(false);
        jButton3.setPressedIcon(new javax.swing.ImageIcon(getClass().getResource("/pd_img_home/gart2.png"))); // NOI18N
        jButton3.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/pd_img_home/gart2.png"))); // NOI18N
        cfgPrivacidad.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 300, 270, 80));

        jPanel1.add(cfgPrivacidad, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 170, 690, 390));

        // Section title shown under the navigation bar; public static, and written by the
        // constructor and the four navigation handlers.
        txtCFG.setFont(new java.awt.Font("Arial", 0, 17)); // NOI18N
        txtCFG.setForeground(new java.awt.Color(102, 102, 102));
        txtCFG.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        txtCFG.setText("Tipo de configuracion seleccionada");
        jPanel1.add(txtCFG, new org.netbeans.lib.awtextra.AbsoluteConstraints(60, 126, 550, 20));

        perfil.setBackground(new java.awt.Color(44, 44, 44));
        perfil.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // Size hint for the avatar; GuardarCambios2ActionPerformed switches it to "Tamaño
        // superado" when the chosen file is over the limit and back to "200 KB MAX" otherwise.
        txtTamano.setFont(new java.awt.Font("Arial", 0, 14)); // NOI18N
        txtTamano.setForeground(new java.awt.Color(102, 102, 102));
        txtTamano.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        txtTamano.setText("200 KB MAX");
        perfil.add(txtTamano, new org.netbeans.lib.awtextra.AbsoluteConstraints(540, 210, 130, 20));

        // Avatar upload button under the avatar, captioned by jLabel13 ("SubirAvatar"); a click
        // opens the JPEG file chooser and measures the chosen file.
        GuardarCambios2.setBackground(new java.awt.Color(44, 44, 44));
        GuardarCambios2.setFont(new java.awt.Font("Arial", 0, 14)); // NOI18N
        GuardarCambios2.setForeground(new java.awt.Color(102, 102, 102));
        GuardarCambios2.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(82, 82, 82)));
        GuardarCambios2.setContentAreaFilled(false);
        GuardarCambios2.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        GuardarCambios2.setPressedIcon(new javax.swing.ImageIcon(getClass().getResource("/pd_img_amigos/selected.png"))); // NOI18N
        GuardarCambios2.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/pd_img_amigos/selected.png"))); // NOI18N
        GuardarCambios2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                GuardarCambios2MouseEntered(evt);
            }
        });
        GuardarCambios2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                GuardarCambios2ActionPerformed(evt);
            }
        });
        perfil.add(GuardarCambios2, new org.netbeans.lib.awtextra.AbsoluteConstraints(540, 140, 130, 40));

        // The description, name and role fields start read-only; only btnedit1ActionPerformed
        // makes them editable, and nothing in this class turns editing off again.
        txtInfo.setEditable(false);
        txtInfo.setBackground(new java.awt.Color(44, 44, 44));
        txtInfo.setColumns(20);
        txtInfo.setFont(new java.awt.Font("Arial", 0, 13)); // NOI18N
        txtInfo.setForeground(new java.awt.Color(102, 102, 102));
        txtInfo.setLineWrap(true);
        txtInfo.setRows(5);
        // Placeholder texts are replaced from Sesion by formWindowOpened once the window first
        // opens.
        txtInfo.setText("  Informacion sobre el usuario\n");
        txtInfo.setWrapStyleWord(true);
        txtInfo.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(102, 102, 102)));
        perfil.add(txtInfo, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 217, 390, 154));

        txtNombreUsuario.setEditable(false);
        txtNombreUsuario.setBackground(new java.awt.Color(44, 44, 44));
        txtNombreUsuario.setFont(new java.awt.Font("Arial", 0, 13)); // NOI18N
        txtNombreUsuario.setForeground(new java.awt.Color(102, 102, 102));
        txtNombreUsuario.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        txtNombreUsuario.setText("Nombre Usuario");
        txtNombreUsuario.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(102, 102, 102)));
        txtNombreUsuario.setCaretColor(new java.awt.Color(102, 102, 102));
        txtNombreUsuario.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                txtNombreUsuarioMouseEntered(evt);
            }
        });
        perfil.add(txtNombreUsuario, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 60, 210, 40));

        txtRol.setEditable(false);
        txtRol.setBackground(new java.awt.Color(44, 44, 44));
        txtRol.setFont(new java.awt.Font("Arial", 0, 13)); // NOI18N
        txtRol.setForeground(new java.awt.Color(102, 102, 102));
        txtRol.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        txtRol.setText("Ocupacion");
        txtRol.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(102, 102, 102)));
        txtRol.setCaretColor(new java.awt.Color(102, 102, 102));
        perfil.add(txtRol, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 110, 210, 40));

        // Profile save button; it calls ConfiguracionCuenta.GuardarCambios exactly like the
        // privacy panel's button, whatever section GuardarCFG names at the time.
        GuardarCambios1.setBackground(new java.awt.Color(44, 44, 44));
        GuardarCambios1.setFont(new java.awt.Font("Arial", 0, 14)); // NOI18N
        GuardarCambios1.setForeground(new java.awt.Color(102, 102, 102));
        GuardarCambios1.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(82, 82, 82)));
        GuardarCambios1.setContentAreaFilled(false);
        GuardarCambios1.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        GuardarCambios1.setPressedIcon(new javax.swing.ImageIcon(getClass().getResource("/pd_img_amigos/selected.png"))); // NOI18N
        GuardarCambios1.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/pd_img_amigos/selected.png"))); // NOI18N
        GuardarCambios1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                GuardarCambios1MouseEntered(evt);
            }
        });
        GuardarCambios1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                GuardarCambios1ActionPerformed(evt);
            }
        });
        perfil.add(GuardarCambios1, new org.netbeans.lib.awtextra.AbsoluteConstraints(450, 330, 190, 40));

        jLabel11.setFont(new java.awt.Font("Arial", 0, 14)); // NOI18N
        jLabel11.setForeground(new java.awt.Color(102, 102, 102));
        jLabel11.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel11.setText("Guardar Cambios");
        perfil.add(jLabel11, new org.netbeans.lib.awtextra.AbsoluteConstraints(460, 340, 170, 20));

        // Edit toggle placed right of the description area, which ends at x 430 (40 + 390); a
        // click unlocks the three text fields.
        btnedit1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/pd_img_cfgPrincipal/edit3.png"))); // NOI18N
        btnedit1.setBorder(null);
        btnedit1.setBorderPainted(false);
        btnedit1.setContentAreaFilled(false);
        btnedit1.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        btnedit1.setPressedIcon(new javax.swing.ImageIcon(getClass().getResource("/pd_img_cfgPrincipal/edit2.png"))); // NOI18N
        btnedit1.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/pd_img_cfgPrincipal/edit2.png"))); // NOI18N
        btnedit1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnedit1ActionPerformed(evt);
            }
        });
        perfil.add(btnedit1, new org.netbeans.lib.awtextra.AbsoluteConstraints(440, 220, 60, 60));

        // Avatar display, 100 by 100 at (555,30); the chooser handler scales the picked image to
        // exactly 100 by 100 to fill it.
        AVATAR.setBackground(new java.awt.Color(58, 58, 58));
        AVATAR.setForeground(new java.awt.Color(102, 102, 102));
        AVATAR.setText("");
        AVATAR.setFont(new java.awt.Font("Tahoma", 0, 48)); // NOI18N
        AVATAR.setLineColor(new java.awt.Color(51, 51, 51));
        perfil.add(AVATAR, new org.netbeans.lib.awtextra.AbsoluteConstraints(555, 30, 100, 100));

        jLabel13.setFont(new java.awt.Font("Arial", 0, 14)); // NOI18N
        jLabel13.setForeground(new java.awt.Color(102, 102, 102));
        jLabel13.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel13.setText("SubirAvatar");
        perfil.add(jLabel13, new org.netbeans.lib.awtextra.AbsoluteConstraints(560, 150, 90, 20));

        txtEmail.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        txtEmail.setForeground(new java.awt.Color(95, 95, 95));
        txtEmail.setText("Email");
        perfil.add(txtEmail, new org.netbeans.lib.awtextra.AbsoluteConstraints(270, 64, 270, 30));

        // Holds the chosen file's path, and the size check reads the path back from this label. If
        // no file was ever chosen it still holds "Ruta del archivo", and if no file by that name
        // exists in the working directory File.length returns 0, so the check passes.
        txtRuta.setFont(new java.awt.Font("Arial", 0, 11)); // NOI18N
        txtRuta.setForeground(new java.awt.Color(79, 79, 79));
        txtRuta.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        txtRuta.setText("Ruta del archivo");
        perfil.add(txtRuta, new org.netbeans.lib.awtextra.AbsoluteConstraints(460, 187, 210, 20));

        // Starts empty; ValidarDatosConfiguracionPerfil writes the last failing check's message
        // here and clears it on success.
        txtAlerta.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        txtAlerta.setForeground(new java.awt.Color(153, 153, 153));
        perfil.add(txtAlerta, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 30, 500, 20));

        jPanel1.add(perfil, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 170, 690, 390));

        // Projects panel: a scroll pane around jPanel3, which is public static and gets nothing
        // from this class; its content must come from other code such as ConfiguracionCuenta.
        proyectos.setBackground(new java.awt.Color(44, 44, 44));
        proyectos.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jScrollPane2.setBackground(new java.awt.Color(44, 44, 44));
        jScrollPane2.setBorder(null);
        jScrollPane2.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        jScrollPane2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jScrollPane2MouseEntered(evt);
            }
        });

        jPanel3.setBackground(new java.awt.Color(44, 44, 44));
        // Zero rows with three columns means rows are added as needed: 7 children give 3 rows
        // holding 3, 3 and 1.
        jPanel3.setLayout(new java.awt.GridLayout(0, 3));
        jScrollPane2.setViewportView(jPanel3);

        proyectos.add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 10, 630, 350));

        jPanel1.add(proyectos, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 170, 690, 390));

        // Portfolio panel: a mode drop-down on the left and, on the right, a vertical list in
        // jPanel2 inside a scroll pane.
        portafolio.setBackground(new java.awt.Color(44, 44, 44));
        portafolio.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel18.setFont(new java.awt.Font("Arial", 0, 14)); // NOI18N
        jLabel18.setForeground(new java.awt.Color(102, 102, 102));
        jLabel18.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel18.setText("Selecciona Modo");
        portafolio.add(jLabel18, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 26, 140, 30));

        jButton4.setForeground(new java.awt.Color(255, 255, 255));
        jButton4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/pd_img_cfgPrincipal/desplega1.png"))); // NOI18N
        jButton4.setBorder(null);
        jButton4.setBorderPainted(false);
        jButton4.setContentAreaFilled(false);
        jButton4.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        jButton4.setPressedIcon(new javax.swing.ImageIcon(getClass().getResource("/pd_img_cfgPrincipal/desplega2.png"))); // NOI18N
        jButton4.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/pd_img_cfgPrincipal/desplega2.png"))); // NOI18N
        jButton4.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jButton4MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jButton4MouseExited(evt);
            }
        });
        // Mode trigger with hover handlers only; like jButton2 it opens its menu on hover, and its
        // exit handler leaves the menu open.
        portafolio.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 10, 210, 60));

        // Entering the menu keeps it visible; it is hidden only by jPanel1MouseEntered, since its
        // own exit handler does nothing.
        desplegable1.setBackground(new java.awt.Color(51, 51, 51));
        desplegable1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                desplegable1MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                desplegable1MouseExited(evt);
            }
        });
        desplegable1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // Options stacked at y 0, 42 and 84: btnpr1 is "Vaiven Inspirador", btnpu1 "Horizonte en
        // Movimiento" and btnoc5 "Tríptico Dinámico", matching the caption labels placed at y 10,
        // 48 and 90.
        btnpr1.setBackground(new java.awt.Color(44, 44, 44));
        btnpr1.setFont(new java.awt.Font("Arial", 0, 14)); // NOI18N
        btnpr1.setForeground(new java.awt.Color(102, 102, 102));
        btnpr1.setBorder(null);
        btnpr1.setContentAreaFilled(false);
        btnpr1.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        btnpr1.setPressedIcon(new javax.swing.ImageIcon(getClass().getResource("/pd_img_amigos/selected.png"))); // NOI18N
        btnpr1.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/pd_img_amigos/selected.png"))); // NOI18N
        btnpr1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                btnpr1MouseEntered(evt);
            }
        });
        btnpr1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnpr1ActionPerformed(evt);
            }
        });
        desplegable1.add(btnpr1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 190, 40));

        btnoc5.setBackground(new java.awt.Color(44, 44, 44));
        btnoc5.setFont(new java.awt.Font("Arial", 0, 14)); // NOI18N
        btnoc5.setForeground(new java.awt.Color(102, 102, 102));
        btnoc5.setBorder(null);
        btnoc5.setContentAreaFilled(false);
        btnoc5.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        btnoc5.setPressedIcon(new javax.swing.ImageIcon(getClass().getResource("/pd_img_amigos/selected.png"))); // NOI18N
        btnoc5.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/pd_img_amigos/selected.png"))); // NOI18N
        btnoc5.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                btnoc5MouseEntered(evt);
            }
        });
        btnoc5.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnoc5ActionPerformed(evt);
            }
        });
        desplegable1.add(btnoc5, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 84, 190, 40));

        btnpu1.setBackground(new java.awt.Color(44, 44, 44));
        btnpu1.setFont(new java.awt.Font("Arial", 0, 14)); // NOI18N
        btnpu1.setForeground(new java.awt.Color(102, 102, 102));
        btnpu1.setBorder(null);
        btnpu1.setContentAreaFilled(false);
        btnpu1.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        btnpu1.setPressedIcon(new javax.swing.ImageIcon(getClass().getResource("/pd_img_amigos/selected.png"))); // NOI18N
        btnpu1.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/pd_img_amigos/selected.png"))); // NOI18N
        btnpu1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                btnpu1MouseEntered(evt);
            }
        });
        btnpu1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnpu1ActionPerformed(evt);
            }
        });
        desplegable1.add(btnpu1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 42, 190, 40));

        jLabel12.setFont(new java.awt.Font("Arial", 0, 14)); // NOI18N
        jLabel12.setForeground(new java.awt.Color(102, 102, 102));
        jLabel12.setText("Vaiven Inspirador");
        desplegable1.add(jLabel12, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 10, 150, 20));

        jLabel16.setFont(new java.awt.Font("Arial", 0, 14)); // NOI18N
        jLabel16.setForeground(new java.awt.Color(102, 102, 102));
        jLabel16.setText("Tríptico Dinámico");
        desplegable1.add(jLabel16, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 90, 150, 30));

        jLabel17.setFont(new java.awt.Font("Arial", 0, 14)); // NOI18N
        jLabel17.setForeground(new java.awt.Color(102, 102, 102));
        jLabel17.setText("Horizonte en Movimiento");
        desplegable1.add(jLabel17, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 48, 170, 30));

        // The trigger spans y 10 to 70, so the menu at y 70 opens right below it.
        portafolio.add(desplegable1, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 70, 190, 126));

        jScrollPane1.setBackground(new java.awt.Color(44, 44, 44));
        jScrollPane1.setBorder(null);
        jScrollPane1.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        jScrollPane1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jScrollPane1MouseEntered(evt);
            }
        });

        // BoxLayout on the Y axis stacks children top to bottom; with horizontal scrolling
        // disabled, wide children are clipped instead of scrolled. jPanel2 is public static and is
        // filled outside this class.
        jPanel2.setBackground(new java.awt.Color(44, 44, 44));
        jPanel2.setLayout(new javax.swing.BoxLayout(jPanel2, javax.swing.BoxLayout.Y_AXIS));
        jScrollPane1.setViewportView(jPanel2);

        portafolio.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(230, 10, 440, 360));

        jPanel1.add(portafolio, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 170, 690, 390));

        // One-pixel-high opaque label spanning the full 710 width at y 163, drawn as a divider
        // between the title (y 126 to 146) and the content panels starting at y 170.
        linea.setBackground(new java.awt.Color(76, 76, 76));
        linea.setFont(new java.awt.Font("Arial", 0, 17)); // NOI18N
        linea.setForeground(new java.awt.Color(82, 82, 82));
        linea.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        linea.setOpaque(true);
        jPanel1.add(linea, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 163, 710, 1));

        // The content pane lets jPanel1 stretch horizontally but fixes it at 597 px vertically,
        // the same height as the frame size.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, javax.swing.GroupLayout.PREFERRED_SIZE, 597, javax.swing.GroupLayout.PREFERRED_SIZE)
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Shows the personal-data panel and hides the other three, writing the same section name to
     * the title and to ConfiguracionCuenta.GuardarCFG.
     */
    private void btneditActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btneditActionPerformed
        txtCFG.setText("Datos Personales");
        ConfiguracionCuenta.GuardarCFG = "Datos Personales";

        cfgPrivacidad.setVisible(false);
        perfil.setVisible(true);
        portafolio.setVisible(false);
        proyectos.setVisible(false);
    }//GEN-LAST:event_btneditActionPerformed

    /**
     * Shows the privacy panel; the title and GuardarCFG both get "Privacidad de tu Cuenta".
     */
    private void btnprivActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnprivActionPerformed

        txtCFG.setText("Privacidad de tu Cuenta");
        ConfiguracionCuenta.GuardarCFG = "Privacidad de tu Cuenta";

        cfgPrivacidad.setVisible(true);
        perfil.setVisible(false);
        portafolio.setVisible(false);
        proyectos.setVisible(false);
    }//GEN-LAST:event_btnprivActionPerformed

    /**
     * Shows the portfolio panel; here the title text ("Tus Graphics Arts") and the GuardarCFG
     * value ("Tu portafolio") differ, so code comparing GuardarCFG must use the latter.
     */
    private void btnportafolioActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnportafolioActionPerformed
        txtCFG.setText("Tus Graphics Arts");
        ConfiguracionCuenta.GuardarCFG = "Tu portafolio";

        cfgPrivacidad.setVisible(false);
        perfil.setVisible(false);
        portafolio.setVisible(true);
        proyectos.setVisible(false);
    }//GEN-LAST:event_btnportafolioActionPerformed

    /**
     * The panel is made visible before ConfiguracionCuenta.VerTrabajosEnConfiguracion2 runs on the
     * event thread; each click calls it again.
     */
    private void btnproyectosActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnproyectosActionPerformed
        txtCFG.setText("Tus proyectos");
        ConfiguracionCuenta.GuardarCFG = "Tus proyectos";

        cfgPrivacidad.setVisible(false);
        perfil.setVisible(false);
        portafolio.setVisible(false);
        proyectos.setVisible(true);
        ConfiguracionCuenta.VerTrabajosEnConfiguracion2();
    }//GEN-LAST:event_btnproyectosActionPerformed

    /**
     * Opens the visibility menu and resets all three captions to gray, so no option looks
     * highlighted until the pointer is over one.
     */
    private void jButton2MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jButton2MouseEntered
        desplegable.setVisible(true);
        jLabel3.setForeground(new Color(102, 102, 102));
        jLabel4.setForeground(new Color(102, 102, 102));
        jLabel5.setForeground(new Color(102, 102, 102));
    }//GEN-LAST:event_jButton2MouseEntered

    private void jButton2MouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jButton2MouseExited

    }//GEN-LAST:event_jButton2MouseExited

    /**
     * Pointer entered the privacy panel background: close the visibility menu and clear the
     * highlights left by btnoc1, btnoc2 and GuardarCambios, which have no exit handlers.
     */
    private void cfgPrivacidadMouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_cfgPrivacidadMouseEntered
        desplegable.setVisible(false);
        jLabel9.setForeground(new Color(102, 102, 102));
        jLabel8.setForeground(new Color(102, 102, 102));
        jLabel10.setForeground(new Color(102, 102, 102));
    }//GEN-LAST:event_cfgPrivacidadMouseEntered

    private void desplegableMouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_desplegableMouseEntered
        desplegable.setVisible(true);

    }//GEN-LAST:event_desplegableMouseEntered

    /**
     * Each option hover sets its own caption white and the other two gray, so at most one caption
     * is highlighted; it also keeps the menu visible while moving between options.
     */
    private void btnprMouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_btnprMouseEntered
        desplegable.setVisible(true);
        jLabel3.setForeground(new Color(255, 255, 255));
        jLabel4.setForeground(new Color(102, 102, 102));
        jLabel5.setForeground(new Color(102, 102, 102));
    }//GEN-LAST:event_btnprMouseEntered

    private void btnocMouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_btnocMouseEntered
        desplegable.setVisible(true);
        jLabel5.setForeground(new Color(255, 255, 255));
        jLabel3.setForeground(new Color(102, 102, 102));
        jLabel4.setForeground(new Color(102, 102, 102));

    }//GEN-LAST:event_btnocMouseEntered

    private void btnpuMouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_btnpuMouseEntered
        desplegable.setVisible(true);
        jLabel4.setForeground(new Color(255, 255, 255));
        jLabel5.setForeground(new Color(102, 102, 102));
        jLabel3.setForeground(new Color(102, 102, 102));
    }//GEN-LAST:event_btnpuMouseEntered

    private void btnprActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnprActionPerformed

        Perfil = "privado";
        txtperfil.setText("Perfil Privado");
        desplegable.setVisible(false);
        System.out.println("Se ha seleccionado la configuracion de privacidad de perfil: " + Perfil);
        jLabel6.setText("Solo Amigos");

    }//GEN-LAST:event_btnprActionPerformed

    private void btnocActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnocActionPerformed

        Perfil = "oculto";
        txtperfil.setText("Perfil Oculto");
        desplegable.setVisible(false);
        System.out.println("Se ha seleccionado la configuracion de privacidad de perfil: " + Perfil);
        jLabel6.setText("Solo Yo");
    }//GEN-LAST:event_btnocActionPerformed

    private void btnpuActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnpuActionPerformed
        Perfil = "publico";
        txtperfil.setText("Perfil Publico");
        desplegable.setVisible(false);
        System.out.println("Se ha seleccionado la configuracion de privacidad de perfil: " + Perfil);
        jLabel6.setText("Todos");
    }//GEN-LAST:event_btnpuActionPerformed

    /**
     * Highlights the upgrade caption and clears the history caption, since both buttons only have
     * enter handlers.
     */
    private void btnoc1MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_btnoc1MouseEntered
        jLabel8.setForeground(new Color(102, 102, 102));
        jLabel9.setForeground(new Color(255, 255, 255));
    }//GEN-LAST:event_btnoc1MouseEntered
    /**
     * One Upgrade window per configPrincipal instance, created by the field initializer before the
     * constructor body runs and reused on every click.
     */
    Upgrade UP = new Upgrade();
    /**
     * Hiding and then showing the same window re-displays it even when it is already open, and
     * because the instance is reused, its state carries over between clicks.
     */
    private void btnoc1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnoc1ActionPerformed
        UP.setVisible(false);
        UP.setVisible(true);

    }//GEN-LAST:event_btnoc1ActionPerformed

    /**
     * Highlights the history caption and clears the upgrade caption.
     */
    private void btnoc2MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_btnoc2MouseEntered
        jLabel9.setForeground(new Color(102, 102, 102));
        jLabel8.setForeground(new Color(255, 255, 255));
    }//GEN-LAST:event_btnoc2MouseEntered
    /**
     * Static, so one historailes window is created when configPrincipal is first initialized and
     * is shared by every frame of this class.
     */
    public static historailes HST = new historailes();
    // Indica si el avatar seleccionado esta dentro del tamaño permitido
    public static boolean LongitudArchivo;

    /**
     * Re-shows the shared window, then passes its static table and the current session's account
     * name to historailes.cargarHistorial, so each click reloads the history for whoever Sesion
     * holds now.
     */
    private void btnoc2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnoc2ActionPerformed

        HST.setVisible(false);
        HST.setVisible(true);
        historailes.cargarHistorial(historailes.jTable1, Sesion.NombreCuenta);

    }//GEN-LAST:event_btnoc2ActionPerformed

    /**
     * Only sets the caption white; it returns to gray when the pointer enters the privacy panel
     * background.
     */
    private void GuardarCambiosMouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_GuardarCambiosMouseEntered
        jLabel10.setForeground(new Color(255, 255, 255));
    }//GEN-LAST:event_GuardarCambiosMouseEntered

    /**
     * Delegates saving entirely to ConfiguracionCuenta.GuardarCambios, which takes no arguments.
     */
    private void GuardarCambiosActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_GuardarCambiosActionPerformed
        ConfiguracionCuenta.GuardarCambios();
    }//GEN-LAST:event_GuardarCambiosActionPerformed

    private void GuardarCambios1MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_GuardarCambios1MouseEntered

    }//GEN-LAST:event_GuardarCambios1MouseEntered

    /**
     * Same delegation as the privacy panel's save button.
     */
    private void GuardarCambios1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_GuardarCambios1ActionPerformed
        ConfiguracionCuenta.GuardarCambios();
    }//GEN-LAST:event_GuardarCambios1ActionPerformed

    /**
     * Unlocks the three profile fields and gives them a cyan border as an edit-mode cue. It then
     * overwrites the name and role with fixed prompt texts, replacing the session values loaded on
     * open, while the description keeps its current text. "Nombre Usuario" (14 chars) already
     * satisfies the 3 to 50 bound in the validator.
     */
    private void btnedit1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnedit1ActionPerformed

        txtNombreUsuario.setEditable(true);
        txtNombreUsuario.setBorder(BorderFactory.createLineBorder(new Color(0, 204, 255)));
        txtRol.setEditable(true);
        txtRol.setBorder(BorderFactory.createLineBorder(new Color(0, 204, 255)));
        txtInfo.setEditable(true);
        txtInfo.setBorder(BorderFactory.createLineBorder(new Color(0, 204, 255)));
        System.out.println("Modo editable activado_____EDITAR DATOS PERSONALES");

        txtNombreUsuario.setText("Nombre Usuario");
        txtRol.setText("¿A que te dedicas?");

    }//GEN-LAST:event_btnedit1ActionPerformed

    private void GuardarCambios2MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_GuardarCambios2MouseEntered

    }//GEN-LAST:event_GuardarCambios2MouseEntered

    /**
     * Lets the user pick an avatar image, shows it scaled in AVATAR and records whether the file
     * is within the size limit. LongitudArchivo is reset to false first, so the flag reflects only
     * the measurement made by this call.
     */
    private void GuardarCambios2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_GuardarCambios2ActionPerformed
        LongitudArchivo = false;
        // Esquema del mensaje que tiene permitido elegir en un JFileChooser
        FileNameExtensionFilter filtro = new FileNameExtensionFilter("Formatos de Archivos JPEG(*.JPG;*.JPEG;*)", "jpg", "jpeg");
        // Instaciar un objeto para utilizar el explorador de archivos
        JFileChooser archivo = new JFileChooser();
        // Agregar el filtro de imagenes JPEG al explorador de archivos
        archivo.addChoosableFileFilter(filtro);
        // Dar un titulo al explorador de archivos
        archivo.setDialogTitle("Carga Avatar");
        // Abrir un directorio por defecto
        File ruta = new File("C:/Documents");
        // The chooser opens in this fixed directory; the JPEG filter added above becomes the
        // current filter, but the accept-all filter stays in the list, so other file types can
        // still be picked. FileNameExtensionFilter matches extensions without regard to case.
        archivo.setCurrentDirectory(ruta);
        // Abrir una ventana para seleccionar un archivo con el explorador de archivos
        int ventana = archivo.showOpenDialog(null);
        // Only an approved choice updates the path, label and avatar; after a cancel, the size
        // check below still runs on whatever txtRuta already holds. Example: a 150000-byte file
        // chosen earlier, then a cancelled dialog, is measured again and LongitudArchivo becomes
        // true.
        if (ventana == JFileChooser.APPROVE_OPTION) {
            // Obtener el archivo seleccionado
            File file = archivo.getSelectedFile();
            // Se muesta la ruta del archivo seleccionado en un campo de texto
            txtRuta.setText(String.valueOf(file));
            // Objeto que me permite cargar la ruta del archivo seleccionado y mostrar la imagen en la ventana de la aplicacion
            Image foto = getToolkit().getImage(txtRuta.getText());
            // Funcion para redimencionar el avatar seleccionado
            foto = foto.getScaledInstance(100, 100, Image.SCALE_SMOOTH);
            // Cargar la imagen seleccionada en el avatar del perfil del usuario
            AVATAR.setIcon(new ImageIcon(foto));
        }

        // Funcion para mostrar el tamaño del archivo seleccionado
        DecimalFormat df = new DecimalFormat("#.00");
        // File.length returns a long in bytes, stored here as a float, which holds every integer
        // up to 16777216 exactly, so values near the limit compare without rounding. Example:
        // 250000 is over 201356, so the flag is false and the hint reads "Tamaño superado";
        // exactly 201356 is not greater, so it passes. The image has already been shown in AVATAR
        // either way; only the flag and hint change.
        float longitud = new File(txtRuta.getText()).length();
        if (longitud > 201356) {
            System.out.println(txtRuta.getText() + "  : " + df.format(longitud));
            System.out.println("El archivo supera el limite permitido");
            LongitudArchivo = false;
            txtTamano.setText("Tamaño superado");
        } else {
            txtTamano.setText("200 KB MAX");
            System.out.println("Archivo dentro del tamaño permitido");
            LongitudArchivo = true;
        }
    }//GEN-LAST:event_GuardarCambios2ActionPerformed

    private void txtNombreUsuarioMouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_txtNombreUsuarioMouseEntered

    }//GEN-LAST:event_txtNombreUsuarioMouseEntered

    /**
     * Enter and exit handlers on btnoc3 switch its caption between white and gray.
     */
    private void btnoc3MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_btnoc3MouseEntered
        jLabel14.setForeground(new Color(255, 255, 255));
    }//GEN-LAST:event_btnoc3MouseEntered
    /**
     * Static, so one ActualizarEmailClave window exists per class load and is shared by every
     * frame.
     */
    public static ActualizarEmailClave AC = new ActualizarEmailClave();

    /**
     * Re-shows the shared window, then writes the current session email into its static jLabel3,
     * so the label reflects Sesion.correo at the moment of the click.
     */
    private void btnoc3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnoc3ActionPerformed
        AC.setVisible(false);
        AC.setVisible(true);
        ActualizarEmailClave.jLabel3.setText(Sesion.correo);
    }//GEN-LAST:event_btnoc3ActionPerformed

    /**
     * Enter and exit handlers on btnoc4 switch its caption between white and gray.
     */
    private void btnoc4MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_btnoc4MouseEntered
        jLabel15.setForeground(new Color(255, 255, 255));
    }//GEN-LAST:event_btnoc4MouseEntered

    private void btnoc4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnoc4ActionPerformed

    }//GEN-LAST:event_btnoc4ActionPerformed

    /**
     * Copies session data into the profile fields the first time the window opens. For a text
     * component, setText(null) just clears the text, so a null description leaves txtInfo empty
     * before the fallback below.
     */
    private void formWindowOpened(java.awt.event.WindowEvent evt) {//GEN-FIRST:event_formWindowOpened
        txtNombreUsuario.setText(Sesion.Nombre);
        txtRol.setText(Sesion.rol);
        txtEmail.setText(Sesion.correo);
        txtInfo.setText(Sesion.descripcion);

        // Verificar si la descripción está vacía
        if (Sesion.descripcion == null || Sesion.descripcion.trim().isEmpty()) {
            System.out.println("Este usuario no tiene nada escrito en descripción");
            txtInfo.setText("Agrega un poco de información sobre ti :)");
        }

        // Verificar si la ocupación está vacía
        if (Sesion.ocupacion == null || Sesion.ocupacion.trim().isEmpty()) {
            System.out.println("Este usuario no tiene nada escrito en ocupación");
            txtRol.setText("¿A que te dedicas?");
        }
    }//GEN-LAST:event_formWindowOpened

    private void btnoc3MouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_btnoc3MouseExited
        jLabel14.setForeground(new Color(102, 102, 102));
    }//GEN-LAST:event_btnoc3MouseExited

    private void btnoc4MouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_btnoc4MouseExited
        jLabel15.setForeground(new Color(102, 102, 102));
    }//GEN-LAST:event_btnoc4MouseExited

    /**
     * Opens the portfolio menu and resets its three captions to gray.
     */
    private void jButton4MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jButton4MouseEntered
        desplegable1.setVisible(true);
        jLabel12.setForeground(new Color(102, 102, 102));
        jLabel17.setForeground(new Color(102, 102, 102));
        jLabel16.setForeground(new Color(102, 102, 102));
    }//GEN-LAST:event_jButton4MouseEntered

    private void jButton4MouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jButton4MouseExited

    }//GEN-LAST:event_jButton4MouseExited

    /**
     * Each portfolio option hover keeps the menu visible, sets its own caption white and the other
     * two gray.
     */
    private void btnpr1MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_btnpr1MouseEntered
        desplegable1.setVisible(true);
        jLabel12.setForeground(new Color(255, 255, 255));
        jLabel17.setForeground(new Color(102, 102, 102));
        jLabel16.setForeground(new Color(102, 102, 102));
    }//GEN-LAST:event_btnpr1MouseEntered

    /**
     * Sets the public static TipoAnim before starting the thread; Thread.start guarantees the new
     * thread sees that assignment. A new hiloGraphicsArtcfg thread is started on every click and
     * nothing here waits for it, so rapid clicks can leave several running at once.
     */
    private void btnpr1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnpr1ActionPerformed

        TipoAnim = "Vaiven Inspirador";
        jLabel18.setText("Vaiven Inspirador");
        Thread h10 = new hiloGraphicsArtcfg("procesos de carga de configuracion de los graphics art que posee el propietario de esta cuentas...");
        h10.start();
    }//GEN-LAST:event_btnpr1ActionPerformed

    private void btnoc5MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_btnoc5MouseEntered
        desplegable1.setVisible(true);
        jLabel16.setForeground(new Color(255, 255, 255));
        jLabel12.setForeground(new Color(102, 102, 102));
        jLabel17.setForeground(new Color(102, 102, 102));
    }//GEN-LAST:event_btnoc5MouseEntered

    /**
     * Same pattern as the first option, with the caption updated after the thread has started; the
     * order does not affect TipoAnim, which is assigned first.
     */
    private void btnoc5ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnoc5ActionPerformed
        TipoAnim = "Tríptico Dinámico";
        Thread h10 = new hiloGraphicsArtcfg("procesos de carga de configuracion de los graphics art que posee el propietario de esta cuentas...");
        h10.start();
        jLabel18.setText("Tríptico Dinámico");
    }//GEN-LAST:event_btnoc5ActionPerformed

    private void btnpu1MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_btnpu1MouseEntered
        desplegable1.setVisible(true);
        jLabel17.setForeground(new Color(255, 255, 255));
        jLabel16.setForeground(new Color(102, 102, 102));
        jLabel12.setForeground(new Color(102, 102, 102));
    }//GEN-LAST:event_btnpu1MouseEntered

    /**
     * Same pattern for "Horizonte en Movimiento"; the caption and TipoAnim are written before the
     * thread starts.
     */
    private void btnpu1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnpu1ActionPerformed

        jLabel18.setText("Horizonte en Movimiento");
        TipoAnim = "Horizonte en Movimiento";
        Thread h10 = new hiloGraphicsArtcfg("procesos de carga de configuracion de los graphics art que posee el propietario de esta cuentas...");
        h10.start();
    }//GEN-LAST:event_btnpu1ActionPerformed

    /**
     * Keeps the portfolio menu open while the pointer is over it, including its gaps between
     * options.
     */
    private void desplegable1MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_desplegable1MouseEntered
        desplegable1.setVisible(true);
    }//GEN-LAST:event_desplegable1MouseEntered

    private void desplegable1MouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_desplegable1MouseExited

    }//GEN-LAST:event_desplegable1MouseExited

    /**
     * Entering the jPanel1 background is the only place the portfolio menu is hidden.
     */
    private void jPanel1MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jPanel1MouseEntered
        desplegable1.setVisible(false);
    }//GEN-LAST:event_jPanel1MouseEntered

    private void jScrollPane1MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jScrollPane1MouseEntered

    }//GEN-LAST:event_jScrollPane1MouseEntered

    private void jScrollPane2MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jScrollPane2MouseEntered

    }//GEN-LAST:event_jScrollPane2MouseEntered

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {

        // Switches to the Nimbus look and feel when it is installed; otherwise the default stays.
        // Each of the four possible failures is logged at SEVERE level and startup continues with
        // the current look and feel.
        try {
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(configPrincipal.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(configPrincipal.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(configPrincipal.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(configPrincipal.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        // The frame is built and shown on the event dispatch thread, as Swing requires for
        // creating components.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new configPrincipal().setVisible(true);

            }
        });
    }
    // Variables declaration - do not modify//GEN-BEGIN:variables
    public static com.bolivia.label.CLabel AVATAR;
    private javax.swing.JButton GuardarCambios;
    private javax.swing.JButton GuardarCambios1;
    private javax.swing.JButton GuardarCambios2;
    private javax.swing.JPanel barraNavega;
    private javax.swing.JButton btnedit;
    private javax.swing.JButton btnedit1;
    private javax.swing.JButton btnoc;
    /**
     * Public static so other classes can reach the upgrade button of the latest frame, for example
     * to change its state.
     */
    public static javax.swing.JButton btnoc1;
    private javax.swing.JButton btnoc2;
    private javax.swing.JButton btnoc3;
    private javax.swing.JButton btnoc4;
    private javax.swing.JButton btnoc5;
    private javax.swing.JButton btnportafolio;
    private javax.swing.JButton btnpr;
    private javax.swing.JButton btnpr1;
    private javax.swing.JButton btnpriv;
    private javax.swing.JButton btnproyectos;
    private javax.swing.JButton btnpu;
    private javax.swing.JButton btnpu1;
    private javax.swing.JPanel cfgPrivacidad;
    /**
     * Public static like btnoc1, so other code can show, hide or relabel the label that covers the
     * upgrade button.
     */
    public static javax.swing.JLabel deshabilitarUP;
    private javax.swing.JPanel desplegable;
    private javax.swing.JPanel desplegable1;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel15;
    private javax.swing.JLabel jLabel16;
    private javax.swing.JLabel jLabel17;
    private javax.swing.JLabel jLabel18;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    /**
     * The portfolio and projects content panels are public static so code outside this class can
     * add the user's items to them.
     */
    public static javax.swing.JPanel jPanel2;
    public static javax.swing.JPanel jPanel3;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JLabel linea;
    private javax.swing.JPanel perfil;
    private javax.swing.JPanel portafolio;
    private javax.swing.JPanel proyectos;
    /**
     * The profile fields and labels are public static so ValidarDatosConfiguracionPerfil, which is
     * static, and other classes can read and write them; each construction replaces them with the
     * new frame's components.
     */
    public static javax.swing.JLabel txtAlerta;
    public static javax.swing.JLabel txtCFG;
    public static javax.swing.JLabel txtEmail;
    public static javax.swing.JTextArea txtInfo;
    public static javax.swing.JTextField txtNombreUsuario;
    public static javax.swing.JTextField txtRol;
    public static javax.swing.JLabel txtRuta;
    public static javax.swing.JLabel txtTamano;
    private javax.swing.JLabel txtperfil;
    // End of variables declaration//GEN-END:variables
    public static String TipoAnim = "";
}
