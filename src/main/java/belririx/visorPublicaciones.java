/*
 * Builds an undecorated Swing window where the user picks one of three Graphics Art publication
 * kinds, loads images from disk, checks their file size and uploads them. The kind is chosen from
 * a hover menu and is kept only as the text of the static Seleccion label, and the search, upload
 * and enlarge handlers all branch on that exact text. Each pick scales the image to a fixed size
 * into one of five overlapping preview labels inside a scroll pane. It sets the shared
 * LongitudArchivo3 flag only when the file is under its byte limit. SUBIR runs only while that
 * flag is true: it checks for an avatar, deducts Lumes through TokenManager, uploads through
 * graphicsArt and stores the returned locations through InsertarImagenMySQL, so a kind must be
 * chosen and an image picked before upload does anything.
 */
package belririx;

import java.awt.Image;
import java.awt.Toolkit;
import java.io.File;
import java.net.URL;
import java.text.DecimalFormat;

import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.filechooser.FileNameExtensionFilter;

import ralveren.InsertarImagenMySQL;
import ralveren.Sesion;
import ralveren.TokenManager;
import ralveren.graphicsArt;

public class visorPublicaciones extends javax.swing.JFrame {
    
    /**
     * Hides every control that depends on a chosen kind, so only the menu trigger, SUBIR and a few
     * hint labels show at start; the kind handlers btnpr, btnpu and btnoc turn the matching
     * controls back on.
     */
    public visorPublicaciones() {
        initComponents();

        jButton4.setVisible(false);

        jLabel8.setVisible(false);
        jLabel9.setVisible(false);
        jLabel10.setVisible(false);

        // The placeholder matches none of the three kind names compared in jButton1, jButton3 and
        // jButton4, so those handlers select no branch until a kind is chosen.
        Seleccion.setText("Selecciona modo");
        jButton1.setVisible(false);
        btnTriptico1.setVisible(false);
        btnTriptico2.setVisible(false);
        btnTriptico3.setVisible(false);
        try {
            // The window icon is looked up on the classpath; a missing resource gives null, which
            // only logs a message and leaves the default icon.
            URL imgURL = getClass().getResource("/iconos/logoPX.png");
            if (imgURL != null) {
                setIconImage(Toolkit.getDefaultToolkit().getImage(imgURL));
            } else {
                System.err.println("No se pudo cargar el icono: Verifica la ruta del archivo");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The preview area stays hidden until BUSCAR IMAGEN is pressed or a triptych slot pick
        // passes its size check.
        jScrollPane1.setVisible(false);
        // Centers the window on screen; it runs after initComponents has packed the frame, so its
        // final size is already known.
        setLocationRelativeTo(null);
        getRootPane().setBorder(javax.swing.BorderFactory.createMatteBorder(0, 0, 0, 0, java.awt.Color.black));
        jLabel7.setText("");

        jLabel6.setVisible(false);

    }

    /**
     * Built when the class is first initialized, which for a launch through main happens before
     * main's body runs, so this instance exists before the Nimbus look and feel is set and is not
     * shown here. Because the label fields below are static, building it assigns them, and every
     * later construction reassigns them to the newer window's components.
     */
    public static visorPublicaciones vsP = new visorPublicaciones();
    /**
     * Shared gate for SUBIR: true only after the latest pick's file passed its byte limit. Each
     * kind change and each new pick clears it first, an oversized file leaves it false, and an
     * upload that reaches its end resets it.
     */
    public static boolean LongitudArchivo3;

    /**
     * Holds the chosen kind as plain text; jButton1, jButton3 and jButton4 compare it with exact
     * strings, accents included, so a name set in btnpr, btnpu or btnoc must match those
     * comparisons character for character.
     */
    public static JLabel Seleccion;
    private javax.swing.JButton btnTriptico1;
    private javax.swing.JButton btnTriptico2;
    private javax.swing.JButton btnTriptico3;
    private javax.swing.JButton btnoc;
    private javax.swing.JButton btnpr;
    private javax.swing.JButton btnpu;
    /**
     * Drop-down panel listing the three kinds; hovering jButton2 opens it and entering the bare
     * jPanel1 area closes it.
     */
    private javax.swing.JPanel desplegable;
    /**
     * BUSCAR IMAGEN, the single-image picker; shown for Vaivén and Horizonte, hidden for the
     * triptych, where the slot buttons take its place on screen.
     */
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    /**
     * Horizonte en Movimiento preview, laid out at 4000 by 400 and given the picked image scaled
     * to exactly that size; SUBIR hands this label to graphicsArt.subirImagenHorizonte.
     */
    public static javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    /**
     * Vaivén Inspirador preview, laid out at 2000 by 3000 at the same origin as jLabel1; the
     * handlers keep only one of the two visible, and SUBIR requires an icon here before uploading
     * that kind.
     */
    public static javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    /**
     * The three triptych slots, each 600 by 1000, sit side by side at x 0, 606 and 1212, leaving a
     * 6 pixel gap; SUBIR passes all three to graphicsArt.subirImagenTripticoDinamico.
     */
    public static javax.swing.JLabel jLabelTriptico1;
    public static javax.swing.JLabel jLabelTriptico2;
    public static javax.swing.JLabel jLabelTriptico3;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JScrollPane jScrollPane1;
    /**
     * Holds the chosen file's full path for the single-image kinds; the size check reads the path
     * back from this text, and a rejection replaces it with a message.
     */
    public static javax.swing.JLabel rutaenlace;
    /**
     * Per-slot path labels for the triptych, used like rutaenlace: the pick writes the path, the
     * size check reads it back, and a rejection replaces it with a message.
     */
    public static javax.swing.JLabel rutaenlaceTriptico1;
    public static javax.swing.JLabel rutaenlaceTriptico2;
    public static javax.swing.JLabel rutaenlaceTriptico3;

    /**
     * Creates all components, places them at absolute positions on jPanel1 and wires each listener
     * to a handler below. Several controls share one spot and are told apart only by visibility:
     * BUSCAR IMAGEN covers the first two slot buttons, the three example images stack in one
     * place, and all five previews start at the origin of jPanel2. Since the label fields are
     * static, running this on any instance reassigns them.
     */
    @SuppressWarnings("unchecked")

    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        Seleccion = new javax.swing.JLabel();
        btnTriptico3 = new javax.swing.JButton();
        btnTriptico2 = new javax.swing.JButton();
        btnTriptico1 = new javax.swing.JButton();
        jButton2 = new javax.swing.JButton();
        desplegable = new javax.swing.JPanel();
        btnpr = new javax.swing.JButton();
        btnoc = new javax.swing.JButton();
        btnpu = new javax.swing.JButton();
        jLabel3 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jButton1 = new javax.swing.JButton();
        jButton3 = new javax.swing.JButton();
        jButton4 = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        jPanel2 = new javax.swing.JPanel();
        jLabel11 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        jLabelTriptico1 = new javax.swing.JLabel();
        jLabelTriptico2 = new javax.swing.JLabel();
        jLabelTriptico3 = new javax.swing.JLabel();
        rutaenlace = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        rutaenlaceTriptico1 = new javax.swing.JLabel();
        rutaenlaceTriptico2 = new javax.swing.JLabel();
        rutaenlaceTriptico3 = new javax.swing.JLabel();

        // Closing disposes only this window; with setUndecorated(true) the frame draws no title
        // bar or close button of its own.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setBackground(new java.awt.Color(34, 34, 34));
        setUndecorated(true);
        setResizable(false);

        jPanel1.setBackground(new java.awt.Color(34, 34, 34));
        jPanel1.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jPanel1MouseEntered(evt);
            }
        });
        // AbsoluteLayout puts each child at the fixed x, y, width and height of its constraints,
        // so every overlap in this window comes straight from these numbers.
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        Seleccion.setFont(new java.awt.Font("Arial", 0, 13)); // NOI18N
        Seleccion.setForeground(new java.awt.Color(102, 102, 102));
        // Sits inside the jButton2 area (40 to 250 across, 80 to 140 down) and is added before it,
        // so Swing paints it above the button icon and the trigger shows the current kind.
        jPanel1.add(Seleccion, new org.netbeans.lib.awtextra.AbsoluteConstraints(70, 100, 120, 20));

        btnTriptico3.setBackground(new java.awt.Color(35, 35, 35));
        btnTriptico3.setFont(new java.awt.Font("Arial", 0, 14)); // NOI18N
        btnTriptico3.setForeground(new java.awt.Color(92, 92, 92));
        btnTriptico3.setText("IMAGEN 3");
        btnTriptico3.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(63, 63, 63), 2));
        btnTriptico3.setContentAreaFilled(false);
        btnTriptico3.setOpaque(true);
        btnTriptico3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnTriptico3ActionPerformed(evt);
            }
        });

        jPanel1.add(btnTriptico3, new org.netbeans.lib.awtextra.AbsoluteConstraints(470, 250, 90, 40));

        btnTriptico2.setBackground(new java.awt.Color(35, 35, 35));
        btnTriptico2.setFont(new java.awt.Font("Arial", 0, 14)); // NOI18N
        btnTriptico2.setForeground(new java.awt.Color(92, 92, 92));
        btnTriptico2.setText("IMAGEN 2");
        btnTriptico2.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(63, 63, 63), 2));
        btnTriptico2.setContentAreaFilled(false);
        btnTriptico2.setOpaque(true);
        btnTriptico2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnTriptico2ActionPerformed(evt);
            }
        });

        jPanel1.add(btnTriptico2, new org.netbeans.lib.awtextra.AbsoluteConstraints(380, 250, 90, 40));

        btnTriptico1.setBackground(new java.awt.Color(35, 35, 35));
        btnTriptico1.setFont(new java.awt.Font("Arial", 0, 14)); // NOI18N
        btnTriptico1.setForeground(new java.awt.Color(92, 92, 92));
        btnTriptico1.setText("IMAGEN 1");
        btnTriptico1.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(63, 63, 63), 2));
        btnTriptico1.setContentAreaFilled(false);
        btnTriptico1.setOpaque(true);
        btnTriptico1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnTriptico1ActionPerformed(evt);
            }
        });

        // The slot buttons sit at x 290, 380 and 470 on the row at y 250; jButton1 later takes x
        // 290 to 450 on the same row, so the kind handlers always show one set and hide the other.
        jPanel1.add(btnTriptico1, new org.netbeans.lib.awtextra.AbsoluteConstraints(290, 250, 90, 40));

        // Menu trigger: it has hover listeners but no action listener, and entering it opens
        // desplegable.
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
        jPanel1.add(jButton2, new org.netbeans.lib.awtextra.AbsoluteConstraints(40, 80, 210, 60));

        desplegable.setBackground(new java.awt.Color(51, 51, 51));
        desplegable.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                desplegableMouseEntered(evt);
            }
        });
        desplegable.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        // The three menu buttons carry no text; labels jLabel3, jLabel4 and jLabel5 placed over
        // them give the names. By position btnpr at y 0 sits under Vaiven Inspirador, btnpu at y
        // 42 under Horizonte en Movimiento and btnoc at y 84 under Tríptico Dinámico.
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

        jLabel3.setFont(new java.awt.Font("Arial", 0, 14)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(102, 102, 102));
        jLabel3.setText("Vaiven Inspirador");
        desplegable.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 10, 150, 20));

        jLabel5.setFont(new java.awt.Font("Arial", 0, 14)); // NOI18N
        jLabel5.setForeground(new java.awt.Color(102, 102, 102));
        jLabel5.setText("Tríptico Dinámico");
        desplegable.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 90, 150, 30));

        jLabel4.setFont(new java.awt.Font("Arial", 0, 14)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(102, 102, 102));
        jLabel4.setText("Horizonte en Movimiento");
        desplegable.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 48, 170, 30));

        // The menu covers 50 to 240 across and 140 to 266 down, overlapping the example images,
        // and is added before them, so Swing paints it above them while it is open.
        jPanel1.add(desplegable, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 140, 190, 126));

        jButton1.setBackground(new java.awt.Color(35, 35, 35));
        jButton1.setFont(new java.awt.Font("Arial", 0, 14)); // NOI18N
        jButton1.setForeground(new java.awt.Color(92, 92, 92));
        jButton1.setText("BUSCAR IMAGEN ");
        jButton1.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(63, 63, 63), 2));
        jButton1.setContentAreaFilled(false);
        jButton1.setOpaque(true);
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        // Same spot as btnTriptico1 and overlapping btnTriptico2; visibility alone decides which
        // control the user can reach.
        jPanel1.add(jButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(290, 250, 160, 40));

        jButton3.setBackground(new java.awt.Color(35, 35, 35));
        jButton3.setFont(new java.awt.Font("Arial", 0, 14)); // NOI18N
        jButton3.setForeground(new java.awt.Color(92, 92, 92));
        jButton3.setText("SUBIR");
        jButton3.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(63, 63, 63), 2));
        jButton3.setContentAreaFilled(false);
        jButton3.setOpaque(true);
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        // SUBIR stays visible in every kind; its handler relies on LongitudArchivo3 instead of on
        // visibility.
        jPanel1.add(jButton3, new org.netbeans.lib.awtextra.AbsoluteConstraints(580, 250, 90, 40));

        jButton4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/belririx/maximizar1.png"))); // NOI18N
        jButton4.setBorder(null);
        jButton4.setBorderPainted(false);
        jButton4.setContentAreaFilled(false);
        jButton4.setPressedIcon(new javax.swing.ImageIcon(getClass().getResource("/belririx/maximizar2.png"))); // NOI18N
        jButton4.setSelectedIcon(new javax.swing.ImageIcon(getClass().getResource("/belririx/maximizar2.png"))); // NOI18N
        jButton4.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton4ActionPerformed(evt);
            }
        });
        // Enlarge button, hidden by the constructor and shown by each kind handler; it opens a
        // full-size view of the current preview.
        jPanel1.add(jButton4, new org.netbeans.lib.awtextra.AbsoluteConstraints(730, 110, 120, 90));

        jScrollPane1.setBackground(new java.awt.Color(31, 31, 31));
        jScrollPane1.setBorder(null);

        jPanel2.setBackground(new java.awt.Color(31, 31, 31));
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel11.setBackground(new java.awt.Color(43, 43, 43));
        jLabel11.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        jLabel11.setToolTipText("");
        jLabel11.setVerticalAlignment(javax.swing.SwingConstants.BOTTOM);
        jLabel11.setOpaque(true);
        // The pick always scales the image to exactly 2000 by 3000, so the icon fills this label
        // whatever its alignment.
        jPanel2.add(jLabel11, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 2000, 3000));

        jLabel1.setBackground(new java.awt.Color(43, 43, 43));
        jLabel1.setOpaque(true);
        // Added after jLabel11 at the same origin, so where both are visible jLabel11 is painted
        // on top; the handlers keep only one of them shown.
        jPanel2.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 4000, 400));

        jLabelTriptico1.setBackground(new java.awt.Color(43, 43, 43));
        jLabelTriptico1.setOpaque(true);
        jPanel2.add(jLabelTriptico1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 600, 1000));

        jLabelTriptico2.setBackground(new java.awt.Color(43, 43, 43));
        jLabelTriptico2.setOpaque(true);
        jPanel2.add(jLabelTriptico2, new org.netbeans.lib.awtextra.AbsoluteConstraints(606, 0, 600, 1000));

        jLabelTriptico3.setBackground(new java.awt.Color(43, 43, 43));
        jLabelTriptico3.setOpaque(true);
        jPanel2.add(jLabelTriptico3, new org.netbeans.lib.awtextra.AbsoluteConstraints(1212, 0, 600, 1000));

        // The 560 by 180 viewport shows a small window onto jPanel2, whose children reach up to
        // 4000 wide and 3000 tall, so the scroll bars are how the full-size preview is inspected.
        jScrollPane1.setViewportView(jPanel2);

        jPanel1.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(290, 30, 560, 180));

        rutaenlace.setForeground(new java.awt.Color(102, 102, 102));
        rutaenlace.setText("todo perfecto ;)");
        jPanel1.add(rutaenlace, new org.netbeans.lib.awtextra.AbsoluteConstraints(290, 210, 440, 30));

        jLabel2.setFont(new java.awt.Font("Arial", 0, 13)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(102, 102, 102));
        // Size hint only; the real limits are the byte constants in the pick handlers, and the
        // kind handlers switch this text between 3mb and 2mb.
        jLabel2.setText("Maximo Tamaño 3mb ");
        jPanel1.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(710, 270, 140, 20));

        jLabel6.setFont(new java.awt.Font("Arial", 0, 17)); // NOI18N
        jLabel6.setForeground(new java.awt.Color(204, 204, 204));
        jLabel6.setText("TAMAÑO APROPIADO");
        jPanel1.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 20, 240, 40));

        jLabel7.setFont(new java.awt.Font("Arial", 0, 17)); // NOI18N
        jLabel7.setForeground(new java.awt.Color(102, 102, 102));
        // The constructor clears this start text; each kind handler writes that kind's target size
        // here.
        jLabel7.setText("4000x400 pixeles");
        jPanel1.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(50, 40, 240, 40));

        jLabel8.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // The three example pictures stack at one spot; each kind handler shows exactly one:
        // jLabel8 for Horizonte, jLabel9 for Vaivén and jLabel10 for the triptych.
        jLabel8.setIcon(new javax.swing.ImageIcon(getClass().getResource("/belririx/example1.jpg"))); // NOI18N
        jPanel1.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 160, 230, 120));

        jLabel9.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel9.setIcon(new javax.swing.ImageIcon(getClass().getResource("/belririx/example2.jpg"))); // NOI18N
        jPanel1.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 160, 230, 120));

        jLabel10.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel10.setIcon(new javax.swing.ImageIcon(getClass().getResource("/belririx/example3.jpg"))); // NOI18N
        jPanel1.add(jLabel10, new org.netbeans.lib.awtextra.AbsoluteConstraints(30, 160, 230, 120));

        // The slot path labels share the strip under the preview with rutaenlace; the single-image
        // kinds empty them and the triptych kind empties rutaenlace, so only one kind's paths show
        // at a time.
        rutaenlaceTriptico1.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        rutaenlaceTriptico1.setForeground(new java.awt.Color(102, 102, 102));
        jPanel1.add(rutaenlaceTriptico1, new org.netbeans.lib.awtextra.AbsoluteConstraints(290, 220, 120, 30));

        rutaenlaceTriptico2.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        rutaenlaceTriptico2.setForeground(new java.awt.Color(102, 102, 102));
        jPanel1.add(rutaenlaceTriptico2, new org.netbeans.lib.awtextra.AbsoluteConstraints(420, 220, 150, 30));

        rutaenlaceTriptico3.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        rutaenlaceTriptico3.setForeground(new java.awt.Color(102, 102, 102));
        jPanel1.add(rutaenlaceTriptico3, new org.netbeans.lib.awtextra.AbsoluteConstraints(580, 220, 140, 30));

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        // The height is fixed at 303 by this group; the width comes from jPanel1's preferred
        // width, which works out to 850, the right edge of the preview, jButton4 and jLabel2 (290
        // + 560, 730 + 120, 710 + 140).
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, 303, Short.MAX_VALUE)
        );

        pack();
    }//GEN-END:initComponents

    /**
     * Opening the menu also resets all three names to gray, so no highlight remains from a
     * previous visit.
     */
    private void jButton2MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jButton2MouseEntered
        desplegable.setVisible(true);
        jLabel3.setForeground(new java.awt.Color(102, 102, 102));
        jLabel4.setForeground(new java.awt.Color(102, 102, 102));
        jLabel5.setForeground(new java.awt.Color(102, 102, 102));

    }//GEN-LAST:event_jButton2MouseEntered

    private void jButton2MouseExited(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jButton2MouseExited

    }//GEN-LAST:event_jButton2MouseExited

    /**
     * Hovering a menu row turns its own name white (255) and the other two gray (102), and keeps
     * the menu open while the pointer is on the row.
     */
    private void btnprMouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_btnprMouseEntered
        desplegable.setVisible(true);
        jLabel3.setForeground(new java.awt.Color(255, 255, 255));
        jLabel4.setForeground(new java.awt.Color(102, 102, 102));
        jLabel5.setForeground(new java.awt.Color(102, 102, 102));
    }//GEN-LAST:event_btnprMouseEntered

    /**
     * Switches to Vaivén Inspirador, with jLabel11 as the preview target. It clears the triptych
     * path labels. Any icon already loaded into jLabel11 is kept; LongitudArchivo3 is cleared, as
     * on every change of kind, so SUBIR waits for a pick in this kind.
     */
    private void btnprActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnprActionPerformed

        // Like the other kind handlers it shows the enlarge button, sets this kind's size hint and
        // example image, and hides the other kinds' controls and previews.
        jButton4.setVisible(true);
        jLabel2.setText("Maximo Tamaño 3mb");

        // Clears text only: slot icons already loaded stay in the hidden triptych labels.
        jLabelTriptico1.setText("");
        jLabelTriptico2.setText("");
        jLabelTriptico3.setText("");

        // This exact text is what jButton1, jButton3 and jButton4 later compare.
        Seleccion.setText("Vaiven Inspirador");
        LongitudArchivo3 = false;
        // Closes the menu as soon as a kind is chosen.
        desplegable.setVisible(false);
        jLabel8.setVisible(false);
        jLabel9.setVisible(true);
        jLabel10.setVisible(false);
        System.out.println("Vaiven Inspirador");
        jLabel7.setText("2000 Ancho x 3000 Alto pixeles");
        jLabel6.setVisible(true);
        // BUSCAR IMAGEN appears and the slot buttons hide, since in this kind the single picker
        // takes their place at the same spot.
        jButton1.setVisible(true);
        btnTriptico1.setVisible(false);
        btnTriptico2.setVisible(false);
        btnTriptico3.setVisible(false);
        //PINTAR EL JLABEL11
        //TRAS  ARCHIVE LIBRARY
        jLabel1.setVisible(false);
        jLabel11.setVisible(true);
        jLabelTriptico1.setVisible(false);
        jLabelTriptico2.setVisible(false);
        jLabelTriptico3.setVisible(false);
        rutaenlaceTriptico1.setText("");
        rutaenlaceTriptico2.setText("");
        rutaenlaceTriptico3.setText("");
    }//GEN-LAST:event_btnprActionPerformed

    private void btnocMouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_btnocMouseEntered
        desplegable.setVisible(true);
        jLabel5.setForeground(new java.awt.Color(255, 255, 255));
        jLabel3.setForeground(new java.awt.Color(102, 102, 102));
        jLabel4.setForeground(new java.awt.Color(102, 102, 102));
    }//GEN-LAST:event_btnocMouseEntered

    /**
     * Switches to Tríptico Dinámico: hides BUSCAR IMAGEN so the three slot buttons take over its
     * spot, clears rutaenlace, clears LongitudArchivo3 and shows the three slot previews. Unlike
     * the other two kind handlers it leaves the slot path labels as they were.
     */
    private void btnocActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnocActionPerformed

        jButton4.setVisible(true);
        // The 2mb hint matches the 2097152 byte limit used by the slot pickers.
        jLabel2.setText("Maximo Tamaño 2mb");
        rutaenlace.setText("");
        desplegable.setVisible(false);
        Seleccion.setText("Tríptico Dinámico");
        LongitudArchivo3 = false;
        jLabel8.setVisible(false);
        jLabel9.setVisible(false);
        jLabel10.setVisible(true);
        jLabel7.setText("600 Ancho x 1000 Alto pixeles");
        jLabel6.setVisible(true);
        jButton1.setVisible(false);
        btnTriptico1.setVisible(true);
        btnTriptico2.setVisible(true);
        btnTriptico3.setVisible(true);

        jLabel1.setVisible(false);
        jLabel11.setVisible(false);
        jLabelTriptico1.setVisible(true);
        jLabelTriptico2.setVisible(true);
        jLabelTriptico3.setVisible(true);
    }//GEN-LAST:event_btnocActionPerformed

    private void btnpuMouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_btnpuMouseEntered
        desplegable.setVisible(true);
        jLabel4.setForeground(new java.awt.Color(255, 255, 255));
        jLabel5.setForeground(new java.awt.Color(102, 102, 102));
        jLabel3.setForeground(new java.awt.Color(102, 102, 102));
    }//GEN-LAST:event_btnpuMouseEntered

    /**
     * Switches to Horizonte en Movimiento with jLabel1 as the preview, mirroring btnpr for the
     * other single-image kind: it clears the triptych texts and path labels and the flag, and any
     * image already in jLabel1 is kept.
     */
    private void btnpuActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnpuActionPerformed

        jButton4.setVisible(true);
        jLabel2.setText("Maximo Tamaño 3mb");

        jLabelTriptico1.setText("");
        jLabelTriptico2.setText("");
        jLabelTriptico3.setText("");

        Seleccion.setText("Horizonte en Movimiento");
        LongitudArchivo3 = false;
        desplegable.setVisible(false);
        jLabel8.setVisible(true);
        jLabel9.setVisible(false);
        jLabel10.setVisible(false);
        jLabel7.setText("4000 Ancho x 400 Alto pixeles");
        jLabel6.setVisible(true);
        jButton1.setVisible(true);
        btnTriptico1.setVisible(false);
        btnTriptico2.setVisible(false);
        btnTriptico3.setVisible(false);
        btnTriptico1.setVisible(false);
        btnTriptico2.setVisible(false);
        btnTriptico3.setVisible(false);
        jLabel1.setVisible(true);
        jLabel11.setVisible(false);
        jLabelTriptico1.setVisible(false);
        jLabelTriptico2.setVisible(false);
        jLabelTriptico3.setVisible(false);
        rutaenlaceTriptico1.setText("");
        rutaenlaceTriptico2.setText("");
        rutaenlaceTriptico3.setText("");

    }//GEN-LAST:event_btnpuActionPerformed

    /**
     * Keeps the menu open while the pointer is over the panel itself instead of one of its rows.
     */
    private void desplegableMouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_desplegableMouseEntered
        desplegable.setVisible(true);
    }//GEN-LAST:event_desplegableMouseEntered

    /**
     * Entering the bare main panel closes the menu; with the hover handlers above this gives the
     * menu its open-on-hover, close-on-leave behaviour.
     */
    private void jPanel1MouseEntered(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jPanel1MouseEntered
        desplegable.setVisible(false);
    }//GEN-LAST:event_jPanel1MouseEntered

    /**
     * Runs the single-image picker for the current kind, read from Seleccion: Horizonte en
     * Movimiento loads into jLabel1 at 4000 by 400, Vaivén Inspirador loads into jLabel11 at 2000
     * by 3000, and Tríptico Dinámico only rearranges controls, since its images come from the slot
     * buttons. Any other text, such as the startup placeholder, just shows the empty preview area.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        // Shown first for every kind; a rejected file hides it again further down.
        jScrollPane1.setVisible(true);

        if (Seleccion.getText().equals("Horizonte en Movimiento")) {
            jButton1.setVisible(true);

            //--LIBRARY ARCHIVE--//
            jLabel1.setVisible(true);
            jLabel11.setVisible(false);

            btnTriptico1.setVisible(false);
            btnTriptico2.setVisible(false);
            btnTriptico3.setVisible(false);

            jLabel8.setVisible(true);
            jLabel9.setVisible(false);
            jLabel10.setVisible(false);
            jLabel7.setText("4000 Ancho x 400 Alto pixeles");
            jLabel6.setVisible(true);
            rutaenlace.setText("");

            jButton1.setVisible(true);
            // Cleared before the dialog opens, so a cancelled or rejected pick cannot leave a true
            // value from an earlier file.
            LongitudArchivo3 = false;
            // The filter is added as an extra choice and the chooser's all-files filter remains,
            // so any file can still be selected.
            FileNameExtensionFilter filtro = new FileNameExtensionFilter("Formatos de Archivos JPEG(*.JPG;*.JPEG;*.PNG;*)", "jpg", "jpeg", "png");
            JFileChooser archivo = new JFileChooser();
            archivo.addChoosableFileFilter(filtro);
            archivo.setDialogTitle("CARGA TU HORIZONTE EN MOVIMIENTO");
            File ruta = new File("C:/Documents");
            archivo.setCurrentDirectory(ruta);

            // The dialog is modal, so this handler waits here until the user approves or cancels.
            int ventana = archivo.showOpenDialog(null);

            if (ventana == JFileChooser.APPROVE_OPTION) {

                File file = archivo.getSelectedFile();
                // The path is kept only as this label's text and is read back from it both to load
                // the image and for the size check.
                rutaenlace.setText(String.valueOf(file));
                Image foto = getToolkit().getImage(rutaenlace.getText());
                // With both sizes given the image is stretched to exactly 4000 by 400 whatever its
                // proportions; a 1920 by 1080 photo is widened about 2.08 times and flattened to
                // about 0.37 of its height.
                foto = foto.getScaledInstance(4000, 400, Image.SCALE_SMOOTH);
                // The ImageIcon constructor waits for the scaled image to finish loading, so the
                // preview is complete when shown.
                jLabel1.setIcon(new ImageIcon(foto));

            }
            // Cancelled: no file was chosen, so the flag stays cleared.
            if (ventana != JFileChooser.APPROVE_OPTION) {
                return;
            }

            // Used only to print the byte count when a file is rejected; 3100000 prints as
            // 3100000.00.
            DecimalFormat df = new DecimalFormat("#.00");

            float longitud;
            // File.length gives the size in bytes, or 0 for a path that no longer exists, which
            // then passes the check.
            longitud = new File(rutaenlace.getText()).length();
            // 3072000 is 3000 × 1024; a 3,100,000 byte file fails and a 3,000,000 byte file
            // passes. On failure the scaled image stays in jLabel1, but the cleared flag keeps
            // SUBIR from uploading it.
            if (longitud > 3072000) {                               // límite: 3000 KB
                System.out.println(rutaenlace.getText() + "  : " + df.format(longitud));
                System.out.println("El archivo supera el limite permitido");
                LongitudArchivo3 = false;
                jButton1.setVisible(true);
                // A rejected file hides the preview again, though its scaled image remains the
                // label's icon.
                jScrollPane1.setVisible(false);
                rutaenlace.setText("Superaste el tamaño permitido :/");
            } else {
                System.out.println("Archivo dentro del tamaño permitido");
                LongitudArchivo3 = true;
                jScrollPane1.setVisible(true);

            }

        }

        // This branch opens no dialog and leaves LongitudArchivo3 untouched; it only swaps in the
        // slot buttons and the triptych hints.
        if (Seleccion.getText().equals("Tríptico Dinámico")) {
            jButton1.setVisible(false);
            jLabel1.setVisible(false);
            jLabel11.setVisible(false);
            btnTriptico1.setVisible(true);
            btnTriptico2.setVisible(true);
            btnTriptico3.setVisible(true);

            System.out.println("Tríptico Dinámico");
            jLabel8.setVisible(false);
            jLabel9.setVisible(false);
            jLabel10.setVisible(true);
            jLabel7.setText("600 Ancho x 1000 Alto pixeles");
            jLabel6.setVisible(true);
        }
        // Same flow as the Horizonte branch, but into jLabel11 at 2000 by 3000 with jLabel1
        // hidden, and with the same 3072000 byte limit.
        if (Seleccion.getText().equals("Vaiven Inspirador")) {
            jButton1.setVisible(true);
            btnTriptico1.setVisible(false);
            btnTriptico2.setVisible(false);
            btnTriptico3.setVisible(false);
            jLabel8.setVisible(false);
            jLabel9.setVisible(true);
            jLabel10.setVisible(false);
            System.out.println("Vaiven Inspirador");
            jLabel7.setText("2000 Ancho x 3000 Alto pixeles");
            jLabel6.setVisible(true);
            //PINTAR EL JLABEL11
            //TRAS  ARCHIVE LIBRARY
            jLabel11.setVisible(true);
            jLabel1.setVisible(false);
            jLabel7.setText("2000 Ancho x 3000 Alto pixeles");
            jLabel6.setVisible(true);
            rutaenlace.setText("");

            jLabel1.setText("");
            jButton1.setVisible(true);
            LongitudArchivo3 = false;
            FileNameExtensionFilter filtro = new FileNameExtensionFilter("Formatos de Archivos JPEG(*.JPG;*.JPEG;*.PNG;*)", "jpg", "jpeg", "png");
            JFileChooser archivo = new JFileChooser();
            archivo.addChoosableFileFilter(filtro);
            archivo.setDialogTitle("CARGA TU VAIVEN INSPIRADOR");
            File ruta = new File("C:/Documents");
            archivo.setCurrentDirectory(ruta);

            int ventana = archivo.showOpenDialog(null);

            if (ventana == JFileChooser.APPROVE_OPTION) {

                File file = archivo.getSelectedFile();
                // As in the Horizonte branch, the label text becomes the only record of the chosen
                // file.
                rutaenlace.setText(String.valueOf(file));
                // Stretched to exactly 2000 by 3000; a 1080 by 1920 portrait is widened about 1.85
                // times and heightened about 1.56 times.
                Image foto = getToolkit().getImage(rutaenlace.getText());
                foto = foto.getScaledInstance(2000, 3000, Image.SCALE_SMOOTH);
                jLabel1.setVisible(false);
                jLabel11.setIcon(new ImageIcon(foto));

            }
            if (ventana != JFileChooser.APPROVE_OPTION) {
                return;
            }

            DecimalFormat df = new DecimalFormat("#.00");

            float longitud;
            longitud = new File(rutaenlace.getText()).length();
            // A rejected file leaves its image in jLabel11 with the flag false, so SUBIR refuses
            // until another pick passes.
            if (longitud > 3072000) {                               // límite: 3000 KB
                System.out.println(rutaenlace.getText() + "  : " + df.format(longitud));
                System.out.println("El archivo supera el limite permitido");
                LongitudArchivo3 = false;
                jButton1.setVisible(true);
                jScrollPane1.setVisible(false);
                rutaenlace.setText("Superaste el tamaño permitido :/");
            } else {
                System.out.println("Archivo dentro del tamaño permitido");
                LongitudArchivo3 = true;
                jScrollPane1.setVisible(true);

            }
        }

    }//GEN-LAST:event_jButton1ActionPerformed

    /**
     * Publishes the previewed image or images for the current kind. The steps run in this order:
     * flag gate, avatar check, Lumes deduction, then upload and database insert for the matching
     * kind. Each early return skips the reset at the end, so LongitudArchivo3 stays true and SUBIR
     * can be pressed again without a new pick.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
        if (LongitudArchivo3 == true) {
            System.out.println("Selección es: " + Seleccion.getText());
          
            // The account name comes from the shared Sesion state and is passed to the Lumes,
            // upload and insert calls below.
            String nombreCuenta = Sesion.NombreCuenta;
            // Trimmed copy of the kind text; the branches below compare against this copy.
            String seleccion = Seleccion.getText().trim();
            String rutaImagen = null;

            // 🔹 Verificar si el usuario tiene un avatar antes de continuar
            ImageIcon avatarIcon = (ImageIcon) home.avatarBarra.getIcon();
            // The avatar is taken from the icon of home.avatarBarra; with none, nothing is
            // deducted or uploaded.
            if (avatarIcon == null) {
                System.out.println("❌ Publicación denegada: El usuario no tiene un avatar configurado.");
                JOptionPane.showMessageDialog(null, "Debes establecer un avatar antes de publicar Graphics Arts.", "Error", JOptionPane.ERROR_MESSAGE);
                return; // Evita continuar con la subida si no tiene avatar
            }
            // 🔹 Descontar Lumes ANTES de subir la imagen
            boolean puedePublicar = TokenManager.descontarLumesPorPublicacion(nombreCuenta, seleccion);

            // The deduction runs before any upload and before the kind-specific checks below; a
            // false result ends here with nothing uploaded.
            if (!puedePublicar) {
                System.out.println("❌ Publicación cancelada: El usuario no tiene suficientes Lumes.");
                return; // Cancela la ejecución si no tiene suficientes Lumes
            }

            // 🔹 Paso 1️⃣: Subir la imagen
            if (seleccion.equals("Vaiven Inspirador")) {
                System.out.println("🔄 Iniciar método de subida para Vaivén Inspirador...");

                // A null icon stops with a warning before graphicsArt is called.
                ImageIcon icon = (ImageIcon) jLabel11.getIcon();
                if (icon == null) {
                    System.out.println("❌ Error: No hay imagen seleccionada en el JLabel.");
                    JOptionPane.showMessageDialog(null, "Selecciona una imagen antes de subir.", "Advertencia", JOptionPane.WARNING_MESSAGE);
                    return;
                }

                // graphicsArt returns the stored image location, or null on failure; null ends the
                // branch before the database insert.
                String rutaImagenGenerada = graphicsArt.subirImagenVaivenInspirador(jLabel11, nombreCuenta, seleccion);

                if (rutaImagenGenerada == null) {
                    System.out.println("❌ Error: No se generó una ruta válida para Vaivén Inspirador.");
                    JOptionPane.showMessageDialog(null, "Hubo un problema al subir la imagen. Inténtalo de nuevo.", "Error", JOptionPane.ERROR_MESSAGE);
                    return;
                }

                // The Vaivén location goes into the seventh argument of insertarImagenConAvatar,
                // the Horizonte location into the sixth and the triptych locations into the third
                // to fifth; the other location arguments are null.
                rutaImagen = rutaImagenGenerada;
                System.out.println("✅ Imagen subida exitosamente al VPS: " + rutaImagen);

             // 🔹 Paso 2️⃣: Insertar imagen en MySQL con el avatar
             InsertarImagenMySQL.insertarImagenConAvatar(nombreCuenta, seleccion, null, null, null, null, rutaImagen);
                
             System.out.println("✅ Imagen de Vaivén Inspirador guardada en la base de datos.");
            }

            // 🔹 Horizonte en Movimiento
            if (seleccion.equals("Horizonte en Movimiento")) {
                System.out.println("Iniciar método crear Horizonte en Movimiento");

                // Passed jLabel1; a null result shows an error and returns before the insert.
                String rutaImagenGenerada = graphicsArt.subirImagenHorizonte(jLabel1, nombreCuenta, seleccion);
                if (rutaImagenGenerada != null) {
                    rutaImagen = rutaImagenGenerada;
                    System.out.println("✅ Ruta generada para Horizonte en Movimiento: " + rutaImagen);
                } else {
                    System.out.println("❌ Error: No se generó una ruta válida para Horizonte en Movimiento.");
                    JOptionPane.showMessageDialog(null, "Hubo un problema al subir la imagen. Inténtalo de nuevo.", "Error", JOptionPane.ERROR_MESSAGE);
                    return;
                }

                InsertarImagenMySQL.insertarImagenConAvatar(nombreCuenta, seleccion, null, null, null, rutaImagen, null);
            }
//Tríptico Dinámico
            if (seleccion.equals("Tríptico Dinámico")) {
                // 🔹 1️⃣ Capturar la imagen del tríptico y obtener las rutas en el VPS
                System.out.println("📂 Iniciar método para capturar rutas de Tríptico Dinámico...");

                // 🔹 Obtener las rutas de cada imagen desde el método de captura
                String[] rutasTriptico = graphicsArt.subirImagenTripticoDinamico(jLabelTriptico1, jLabelTriptico2, jLabelTriptico3, nombreCuenta);

// 🔹 Extraer cada ruta del array de tipo String[]
                String rutaImagen1 = (rutasTriptico != null && rutasTriptico.length > 0) ? rutasTriptico[0] : null;
                // Each index is guarded, so a null array or one shorter than three yields null for
                // the missing entries.
                String rutaImagen2 = (rutasTriptico != null && rutasTriptico.length > 1) ? rutasTriptico[1] : null;
                String rutaImagen3 = (rutasTriptico != null && rutasTriptico.length > 2) ? rutasTriptico[2] : null;

// 🔹 Verificar las rutas generadas
                System.out.println("✅ Ruta Tríptico 1: " + rutaImagen1);
                System.out.println("✅ Ruta Tríptico 2: " + rutaImagen2);
                System.out.println("✅ Ruta Tríptico 3: " + rutaImagen3);
                // A slot with no image or a failed save comes back as null or a marker
                // (NO_ASIGNADO, ERROR_ARCHIVO) instead of a URL: nothing is saved then.
                if (!String.valueOf(rutaImagen1).startsWith("http") || !String.valueOf(rutaImagen2).startsWith("http") || !String.valueOf(rutaImagen3).startsWith("http")) {
                    // String.valueOf turns a null path into the text null, which fails the http
                    // prefix test, so all three entries must be URLs to reach the insert.
                    JOptionPane.showMessageDialog(null, "Hubo un problema al subir la imagen. Inténtalo de nuevo.", "Error", JOptionPane.ERROR_MESSAGE);
                    return;
                }

// 🔹 Guardar las rutas en MySQL con la sección "Tríptico Dinámico"
                InsertarImagenMySQL.insertarImagenConAvatar(
                        nombreCuenta, seleccion,
                        rutaImagen1,
                        rutaImagen2,
                        rutaImagen3,
                        null,
                        null
                );
                // 🔥 Mostrar mensaje de confirmación de subida completa
                JOptionPane.showMessageDialog(null, "¡El Tríptico Dinámico se ha subido correctamente!",
                        "Subida Completa", JOptionPane.INFORMATION_MESSAGE);

                // 🔥 Limpiar los JLabel después de la subida
                jLabelTriptico1.setIcon(null);
                // Only the triptych branch clears its previews and shows a success dialog; the
                // single-image previews keep their images after upload.
                jLabelTriptico2.setIcon(null);
                jLabelTriptico3.setIcon(null);
                System.out.println("🗑 Se han limpiado las imágenes de los JLabel.");

            }
            // Reached only when no branch returned early; the next upload then needs a fresh pick
            // that passes its size check.
            LongitudArchivo3 = false;
        } else {
            // Shown for any press while the flag is false, including before a kind or image is
            // chosen; it only writes to the console.
            System.out.println("El archivo que se intenta subir no aprobó las normas del sistema de almacenamiento en la nube, tu imagen puede ser muy pesada o incumple filtros de ética visual.");
        }
    }//GEN-LAST:event_jButton3ActionPerformed

    /**
     * Picks the image for triptych slot 1 into jLabelTriptico1 at 600 by 1000 and checks it
     * against the 2 MB limit. The flag is shared by all three slots and reflects only the latest
     * pick, so one passing slot enables SUBIR even while another slot is empty; SUBIR then depends
     * on graphicsArt's per-slot results.
     */
    private void btnTriptico1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnTriptico1ActionPerformed
        rutaenlace.setText("");
        // Makes all three slot previews visible and hides BUSCAR IMAGEN, the same layout btnoc
        // sets.
        jLabelTriptico1.setVisible(true);
        jLabelTriptico2.setVisible(true);
        jLabelTriptico3.setVisible(true);
        jButton1.setVisible(false);

        System.out.println("Tríptico Dinámico");
        jLabel8.setVisible(false);
        jLabel10.setVisible(false);
        jLabel7.setText("600 Ancho x 1000 Alto pixeles");
        jLabel6.setVisible(true);
        jLabel9.setVisible(false);
        jLabel10.setVisible(true);
        //PINTAR EL JLABEL-1 TRIPTICO
        //TRAS  ARCHIVE LIBRARY 1
        rutaenlaceTriptico1.setText("");
        jLabel1.setText("");
        // Cleared before the dialog, so cancelling this pick leaves SUBIR blocked even if earlier
        // slots had passed.
        LongitudArchivo3 = false;
        FileNameExtensionFilter filtro = new FileNameExtensionFilter("Formatos de Archivos JPEG(*.JPG;*.JPEG;*.PNG;*)", "jpg", "jpeg", "png");
        JFileChooser archivo = new JFileChooser();
        archivo.addChoosableFileFilter(filtro);
        archivo.setDialogTitle("CARGA TU TRIPTICO DINAMICO");
        File ruta = new File("C:/Documents");
        archivo.setCurrentDirectory(ruta);

        int ventana = archivo.showOpenDialog(null);

        if (ventana == JFileChooser.APPROVE_OPTION) {

            File file = archivo.getSelectedFile();
            // The path is kept only as this label's text; the size check below reads it back.
            rutaenlaceTriptico1.setText(String.valueOf(file));
            Image foto = getToolkit().getImage(rutaenlaceTriptico1.getText());
            // Stretched to exactly 600 by 1000, the size of each slot label.
            foto = foto.getScaledInstance(600, 1000, Image.SCALE_SMOOTH);

            jLabel1.setVisible(false);
            jLabel11.setVisible(false);
            jLabelTriptico1.setIcon(new ImageIcon(foto));

        }
        // On cancel the slot keeps any icon it already had, but its path label is empty and the
        // flag stays false.
        if (ventana != JFileChooser.APPROVE_OPTION) {
            return;
        }

        DecimalFormat df = new DecimalFormat("#.00");

        float longitud;
        longitud = new File(rutaenlaceTriptico1.getText()).length();
        // 2097152 is 2 × 1024 × 1024; a 2,000,000 byte file passes and a 2,100,000 byte file
        // fails. Unlike the single-image pickers, a rejection here does not hide the preview.
        if (longitud > 2097152) {                               // límite: 2 MB
            System.out.println(rutaenlaceTriptico1.getText() + "  : " + df.format(longitud));
            System.out.println("El archivo supera el limite permitido");
            LongitudArchivo3 = false;
            // The oversized image is taken out of jLabelTriptico1, so a valid pick in another
            // slot, which sets the shared flag again, cannot upload it.
            jLabelTriptico1.setIcon(null);
            rutaenlaceTriptico1.setText("Superaste el tamaño permitido :/");
        } else {
            System.out.println("Archivo dentro del tamaño permitido");
            LongitudArchivo3 = true;
            jScrollPane1.setVisible(true);

        }
    }//GEN-LAST:event_btnTriptico1ActionPerformed

    /**
     * Same steps as btnTriptico1 for slot 2, writing to jLabelTriptico2 and rutaenlaceTriptico2.
     */
    private void btnTriptico2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnTriptico2ActionPerformed
        rutaenlace.setText("");
        jLabelTriptico1.setVisible(true);
        jLabelTriptico2.setVisible(true);
        jLabelTriptico3.setVisible(true);
        jButton1.setVisible(false);

        System.out.println("Tríptico Dinámico");
        jLabel8.setVisible(false);
        jLabel10.setVisible(false);
        jLabel7.setText("600 Ancho x 1000 Alto pixeles");
        jLabel6.setVisible(true);
        jLabel9.setVisible(false);
        jLabel10.setVisible(true);
        //PINTAR EL JLABEL-2 TRIPTICO
        //TRAS  ARCHIVE LIBRARY 2
        rutaenlaceTriptico2.setText("");
        jLabel1.setText("");
        // As in slot 1, this clears the shared flag, so cancelling here also blocks SUBIR.
        LongitudArchivo3 = false;
        FileNameExtensionFilter filtro = new FileNameExtensionFilter("Formatos de Archivos JPEG(*.JPG;*.JPEG;*.PNG;*)", "jpg", "jpeg", "png");
        JFileChooser archivo = new JFileChooser();
        archivo.addChoosableFileFilter(filtro);
        archivo.setDialogTitle("CARGA TU TRIPTICO DINAMICO");
        File ruta = new File("C:/Documents");
        archivo.setCurrentDirectory(ruta);

        int ventana = archivo.showOpenDialog(null);

        if (ventana == JFileChooser.APPROVE_OPTION) {

            File file = archivo.getSelectedFile();
            rutaenlaceTriptico2.setText(String.valueOf(file));
            Image foto = getToolkit().getImage(rutaenlaceTriptico2.getText());
            foto = foto.getScaledInstance(600, 1000, Image.SCALE_SMOOTH);

            jLabel1.setVisible(false);
            jLabel11.setVisible(false);
            jLabelTriptico2.setIcon(new ImageIcon(foto));

        }
        if (ventana != JFileChooser.APPROVE_OPTION) {
            return;
        }

        DecimalFormat df = new DecimalFormat("#.00");

        float longitud;
        longitud = new File(rutaenlaceTriptico2.getText()).length();
        if (longitud > 2097152) {                               // límite: 2 MB
            System.out.println(rutaenlaceTriptico2.getText() + "  : " + df.format(longitud));
            System.out.println("El archivo supera el limite permitido");
            LongitudArchivo3 = false;
            jLabelTriptico2.setIcon(null);
            rutaenlaceTriptico2.setText("Superaste el tamaño permitido :/");
        } else {
            System.out.println("Archivo dentro del tamaño permitido");
            LongitudArchivo3 = true;
            jScrollPane1.setVisible(true);

        }
    }//GEN-LAST:event_btnTriptico2ActionPerformed

    /**
     * Picker for slot 3, following btnTriptico1 into jLabelTriptico3 and rutaenlaceTriptico3;
     * before the dialog it only swaps the example image and leaves the slot previews' visibility
     * and BUSCAR IMAGEN as they are.
     */
    private void btnTriptico3ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnTriptico3ActionPerformed
        rutaenlace.setText("");
        jLabel9.setVisible(false);
        jLabel10.setVisible(true);
        //PINTAR EL JLABEL-3 TRIPTICO
        //TRAS  ARCHIVE LIBRARY 3
        rutaenlaceTriptico3.setText("");
        jLabel1.setText("");
        LongitudArchivo3 = false;
        FileNameExtensionFilter filtro = new FileNameExtensionFilter("Formatos de Archivos JPEG(*.JPG;*.JPEG;*.PNG;*)", "jpg", "jpeg", "png");
        JFileChooser archivo = new JFileChooser();
        archivo.addChoosableFileFilter(filtro);
        archivo.setDialogTitle("CARGA TU TRIPTICO DINAMICO");
        File ruta = new File("C:/Documents");
        archivo.setCurrentDirectory(ruta);

        int ventana = archivo.showOpenDialog(null);

        if (ventana == JFileChooser.APPROVE_OPTION) {

            File file = archivo.getSelectedFile();
            rutaenlaceTriptico3.setText(String.valueOf(file));
            Image foto = getToolkit().getImage(rutaenlaceTriptico3.getText());
            foto = foto.getScaledInstance(600, 1000, Image.SCALE_SMOOTH);

            jLabel1.setVisible(false);
            jLabel11.setVisible(false);
            jLabelTriptico3.setIcon(new ImageIcon(foto));

        }
        if (ventana != JFileChooser.APPROVE_OPTION) {
            return;
        }

        DecimalFormat df = new DecimalFormat("#.00");

        float longitud;
        longitud = new File(rutaenlaceTriptico3.getText()).length();
        // Same 2097152 byte limit as the other two slots.
        if (longitud > 2097152) {                               // límite: 2 MB
            System.out.println(rutaenlaceTriptico3.getText() + "  : " + df.format(longitud));
            System.out.println("El archivo supera el limite permitido");
            LongitudArchivo3 = false;
            jLabelTriptico3.setIcon(null);
            rutaenlaceTriptico3.setText("Superaste el tamaño permitido :/");
        } else {
            System.out.println("Archivo dentro del tamaño permitido");
            LongitudArchivo3 = true;
            jScrollPane1.setVisible(true);

        }
    }//GEN-LAST:event_btnTriptico3ActionPerformed
    /**
     * Opens a separate decorated window sized ancho by alto that shows the label's current icon
     * inside a scroll pane. It reuses the same ImageIcon, so the view shows exactly the scaled
     * preview image; a label without an icon gives an empty window.
     */
    private void mostrarImagen(JLabel label, int ancho, int alto) {
        JFrame frame = new JFrame("Vista Ampliada");
        frame.setSize(ancho, alto);
        frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);

        ImageIcon icon = (ImageIcon) label.getIcon();
        JLabel imageLabel = new JLabel(icon);
        JScrollPane scrollPane = new JScrollPane(imageLabel);

        frame.add(scrollPane);
        frame.setVisible(true);
    }

    /**
     * Opens one window with the three slot icons side by side in a 1 by 3 grid; for 600 by 1000
     * slots the window is 1800 by 1000, and an empty slot shows as a blank cell.
     */
    private void mostrarTriptico(JLabel label1, JLabel label2, JLabel label3, int ancho, int alto) {
        JFrame frame = new JFrame("Vista Tríptico");
        frame.setSize(ancho * 3, alto); // Ancho triple por las 3 imágenes
        frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);

        JPanel panel = new JPanel(new java.awt.GridLayout(1, 3));

        panel.add(new JLabel((ImageIcon) label1.getIcon()));
        panel.add(new JLabel((ImageIcon) label2.getIcon()));
        panel.add(new JLabel((ImageIcon) label3.getIcon()));

        frame.add(panel);
        frame.setVisible(true);
    }

    /**
     * Dispatches on the kind text to the matching full-size view: jLabel11 at 2000 by 3000,
     * jLabel1 at 4000 by 400, or the three slots at 600 by 1000 each. The button is shown only
     * after a kind is chosen, and no branch matches the startup placeholder.
     */
    private void jButton4ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_jButton4ActionPerformed
        String seleccionTexto = Seleccion.getText();
        if (seleccionTexto.equals("Vaiven Inspirador")) {
            mostrarImagen(jLabel11, 2000, 3000);
        } else if (seleccionTexto.equals("Horizonte en Movimiento")) {
            mostrarImagen(jLabel1, 4000, 400);
        } else if (seleccionTexto.equals("Tríptico Dinámico")) {
            mostrarTriptico(jLabelTriptico1, jLabelTriptico2, jLabelTriptico3, 600, 1000);
        }
    }//GEN-LAST:event_jButton4ActionPerformed

    /**
     * Standalone entry point: tries the Nimbus look and feel, logging any failure and keeping the
     * default, then builds and shows a new window on the Swing event thread.
     */
    public static void main(String args[]) {

        try {
            // Takes the first installed look and feel named Nimbus; if none is installed the loop
            // ends with no change.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            java.util.logging.Logger.getLogger(visorPublicaciones.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(visorPublicaciones.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(visorPublicaciones.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(visorPublicaciones.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }

        // The window is built on the event dispatch thread; building it reassigns the static label
        // fields, so the handlers read this shown window's labels.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new visorPublicaciones().setVisible(true);
            }
        });
    }
}
