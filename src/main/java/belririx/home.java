/*
 * Builds the main window as a top bar, a left column of navigation buttons and a scrolling content
 * area that holds one screen at a time. The constructor creates each screen once and stores it in
 * static fields, then starts on the profile. Each button sets source.source, calls
 * source.Source(), and puts its screen into contenido through MostrarInterface. Most buttons also
 * show the cargaHome overlay and start a loader thread. Configuracion and Publicar open separate
 * windows instead of changing the content area.
 */
package belririx;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Toolkit;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import com.bolivia.label.CLabel;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

import pd_InterfacesGraficas.PanelAmigos;
import pd_InterfacesGraficas.pd_buscarUsuarios;
import pd_InterfacesGraficas.pd_debutantes;
import pd_InterfacesGraficas.pd_graphicsArt;
import pd_InterfacesGraficas.pd_perfil;

import pd_InterfacesGraficas_Performance_Productos.producto1;
import pd_InterfacesGraficas_Performance_Productos.producto2;

import ralveren.HiloVerPerfilPropio;
import ralveren.Misiones;
import ralveren.Sesion;
import ralveren.hiloCarga;
import ralveren.hiloCargaGraphicsart3;
import ralveren.hiloCargaVerPublicaciones;
import ralveren.source;

/**
 * Main window after log in: a bar with the avatar, account and Lumes, one button per route of
 * ralveren.source, and the content area where each route shows its screen. Every screen is built
 * once here (their components are static fields), so the loaders always fill the panels on view.
 */
public class home extends javax.swing.JFrame {

    /**
     * Assigned in the constructor right after initComponents, so it points to the most recently
     * built home.
     */
    public static home currentInstance;

    // One instance of each screen shown in the content area
    static pd_graphicsArt PantallaGraphicsArt;
    static pd_perfil PantallaPerfil;
    static pd_debutantes PantallaDebutantes;
    static JPanel PantallaAmigos;
    static JPanel PantallaTienda;
    /**
     * Built in the constructor along with the screens, and shown by btnConfigActionPerformed.
     */
    static configPrincipal Configuracion;

    public home() {
        initComponents();
        currentInstance = this;
        // If the icon resource is missing, the window keeps its default icon and no error is
        // raised.
        URL imgURL = getClass().getResource("/iconos/logoPX.png");
        if (imgURL != null) {
            setIconImage(Toolkit.getDefaultToolkit().getImage(imgURL));
        }

        PantallaGraphicsArt = new pd_graphicsArt();
        PantallaPerfil = new pd_perfil();
        PantallaDebutantes = new pd_debutantes();
        // The Amigos route combines the user search in the center with the friends list docked on
        // the east side.
        PantallaAmigos = new JPanel(new BorderLayout());
        PantallaAmigos.add(new pd_buscarUsuarios(), BorderLayout.CENTER);
        PantallaAmigos.add(new PanelAmigos(), BorderLayout.EAST);
        // The shop screen lays out its two products left to right, with 30 px gaps that wrap to a
        // new row when they don't fit.
        PantallaTienda = new JPanel(new FlowLayout(FlowLayout.LEFT, 30, 30));
        PantallaTienda.setBackground(new Color(18, 18, 18));
        PantallaTienda.add(new producto1());
        PantallaTienda.add(new producto2());
        // Built once and kept hidden: Sesion fills its avatar and UpgradeEstado reads its buttons
        Configuracion = new configPrincipal();

        // The log in loads the own profile (hiloCarga -> Sesion.CargaDatosDeUsuario) and hides cargaHome
        source.source = source.src_perfil;
        // The top bar label starts by showing the initial route.
        sourcetxt.setText(source.source);
        MostrarInterface_pd_perfil();
        // Centering uses the fixed 1460x870 size that initComponents sets.
        setLocationRelativeTo(null);
    }

    /**
     * Puts a screen in the content area.
     */
    static void MostrarInterface(JPanel pantalla) {
        // A screen already shown keeps its place; a new one starts at the top
        if (pantalla.getParent() != contenido) {
            // contenido holds a single screen in its CENTER, so the previous one is removed first.
            // For example, going from the profile to Amigos takes PantallaPerfil out before
            // PantallaAmigos goes in.
            contenido.removeAll();
            contenido.add(pantalla, BorderLayout.CENTER);
            // Asking for the 1x1 rectangle at the origin scrolls the enclosing jScrollPane1
            // viewport back to the top.
            contenido.scrollRectToVisible(new java.awt.Rectangle(0, 0, 1, 1));
        }
        // Runs even when the screen did not change, so the layout picks up components that loaders
        // added or removed.
        contenido.revalidate();
        contenido.repaint();
    }

    public static void MostrarInterface_pd_perfil() {
        MostrarInterface(PantallaPerfil);
    }

    private void initComponents() {

        jPanel1 = new JPanel();
        barraSuperior = new JPanel();
        avatarBarra = new CLabel();
        identidad = new JLabel();
        saldo = new JLabel();
        jLabel1 = new JLabel();
        sourcetxt = new JLabel();
        barraNavega = new JPanel();
        btnHome = new JButton();
        btnTrabajos = new JButton();
        btnPerfil = new JButton();
        btnBuscar = new JButton();
        btnFolio = new JButton();
        btnTienda = new JButton();
        btnPublicar = new JButton();
        btnConfig = new JButton();
        cargaHome = new JPanel();
        jLabel2 = new JLabel();
        contenido = new JPanel();
        jScrollPane1 = new JScrollPane();

        // Closing the main window only hides it and does not end the program.
        setDefaultCloseOperation(javax.swing.WindowConstants.HIDE_ON_CLOSE);
        setTitle("PixelDesign");
        setResizable(false);

        jPanel1.setBackground(new Color(18, 18, 18));
        jPanel1.setLayout(new AbsoluteLayout());

        barraSuperior.setBackground(new Color(28, 28, 28));
        barraSuperior.setLayout(new AbsoluteLayout());

        avatarBarra.setLineColor(new Color(50, 174, 255));
        barraSuperior.add(avatarBarra, new AbsoluteConstraints(20, 10, 60, 60));

        identidad.setFont(new Font("Arial", 1, 18)); // NOI18N
        identidad.setForeground(new Color(255, 255, 255));
        barraSuperior.add(identidad, new AbsoluteConstraints(95, 15, 300, 25));

        saldo.setFont(new Font("Arial", 1, 14)); // NOI18N
        saldo.setForeground(new Color(50, 174, 255));
        saldo.setText("0");
        barraSuperior.add(saldo, new AbsoluteConstraints(95, 45, 80, 20));

        jLabel1.setFont(new Font("Arial", 0, 14)); // NOI18N
        jLabel1.setForeground(new Color(153, 153, 153));
        jLabel1.setText("Lumes");
        barraSuperior.add(jLabel1, new AbsoluteConstraints(180, 45, 80, 20));

        sourcetxt.setFont(new Font("Arial", 0, 14)); // NOI18N
        sourcetxt.setForeground(new Color(153, 153, 153));
        sourcetxt.setText("/");
        barraSuperior.add(sourcetxt, new AbsoluteConstraints(420, 30, 300, 20));

        // The top bar spans the full 1460 px width.
        jPanel1.add(barraSuperior, new AbsoluteConstraints(0, 0, 1460, 80));

        barraNavega.setBackground(new Color(28, 28, 28));
        barraNavega.setLayout(new AbsoluteLayout());

        // Buttons stand 50 px apart, starting at y = 20. Misiones (270) and Publicar (370) leave a
        // 100 px gap between the route buttons and the two window buttons.
        botonNavegacion(btnHome, "Home", 20);
        btnHome.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnHomeActionPerformed(evt);
            }
        });
        botonNavegacion(btnTrabajos, "Trabajos", 70);
        btnTrabajos.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnTrabajosActionPerformed(evt);
            }
        });
        botonNavegacion(btnPerfil, "Perfil", 120);
        btnPerfil.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnPerfilActionPerformed(evt);
            }
        });
        botonNavegacion(btnBuscar, "Amigos", 170);
        btnBuscar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnBuscarActionPerformed(evt);
            }
        });
        botonNavegacion(btnFolio, "MyFolio", 220);
        btnFolio.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnFolioActionPerformed(evt);
            }
        });
        botonNavegacion(btnTienda, "Misiones", 270);
        btnTienda.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnTiendaActionPerformed(evt);
            }
        });
        botonNavegacion(btnPublicar, "Publicar", 370);
        btnPublicar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnPublicarActionPerformed(evt);
            }
        });
        botonNavegacion(btnConfig, "Configuracion", 420);
        btnConfig.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnConfigActionPerformed(evt);
            }
        });

        jPanel1.add(barraNavega, new AbsoluteConstraints(0, 80, 180, 760));

        // cargaHome goes before contenido so it is painted over the content area
        cargaHome.setBackground(new Color(18, 18, 18));
        cargaHome.setLayout(new BorderLayout());
        jLabel2.setFont(new Font("Arial", 1, 24)); // NOI18N
        jLabel2.setForeground(new Color(255, 255, 255));
        jLabel2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel2.setText("Cargando...");
        cargaHome.add(jLabel2, BorderLayout.CENTER);
        // cargaHome has exactly the bounds of jScrollPane1 (180, 80, 1280, 760) and is visible
        // from the start, so it covers the content area until something hides it.
        jPanel1.add(cargaHome, new AbsoluteConstraints(180, 80, 1280, 760));

        contenido.setBackground(new Color(18, 18, 18));
        contenido.setLayout(new BorderLayout());
        jScrollPane1.setBorder(null);
        // No horizontal scrolling: screens have to fit the 1280 px width. Each scroll unit moves
        // the view 40 px vertically.
        jScrollPane1.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        jScrollPane1.getVerticalScrollBar().setUnitIncrement(40);
        jScrollPane1.setViewportView(contenido);
        jPanel1.add(jScrollPane1, new AbsoluteConstraints(180, 80, 1280, 760));

        getContentPane().add(jPanel1, BorderLayout.CENTER);
        // Fixed size instead of pack(). The panels take 840 px of height (80 + 760), and the
        // height of 870 adds 30 px to that.
        setSize(1460, 870);
    }

    /**
     * Gives every navigation button the same style and a 160x40 slot at x = 10. Only the text and
     * the vertical position differ.
     */
    private void botonNavegacion(JButton boton, String texto, int y) {
        boton.setBackground(new Color(28, 28, 28));
        boton.setFont(new Font("Arial", 1, 14)); // NOI18N
        boton.setForeground(new Color(255, 255, 255));
        boton.setText(texto);
        boton.setBorderPainted(false);
        boton.setFocusPainted(false);
        barraNavega.add(boton, new AbsoluteConstraints(10, y, 160, 40));
    }

    private void btnHomeActionPerformed(java.awt.event.ActionEvent evt) {
        source.source = source.src_home;
        source.Source();
        MostrarInterface(PantallaGraphicsArt);
        // The overlay is shown before the loader thread starts, so it is already covering the
        // screen while hiloCargaGraphicsart3 runs.
        cargaHome.setVisible(true);
        Thread h3 = new hiloCargaGraphicsart3("procesos de carga de graphics arts...");
        h3.start();
    }

    private void btnTrabajosActionPerformed(java.awt.event.ActionEvent evt) {
        source.source = source.src_debutantes;
        source.Source();
        MostrarInterface(PantallaDebutantes);
        // Same order as Home: show the screen, raise the overlay, then start
        // hiloCargaVerPublicaciones.
        cargaHome.setVisible(true);
        Thread h2 = new hiloCargaVerPublicaciones("procesos de carga de trabajos publicos...");
        h2.start();
    }

    private void btnPerfilActionPerformed(java.awt.event.ActionEvent evt) {
        source.source = source.src_perfil;
        source.Source();
        MostrarInterface_pd_perfil();
        // Re-entering Perfil reloads the own profile on a fresh HiloVerPerfilPropio thread behind
        // the overlay.
        cargaHome.setVisible(true);
        Thread h6 = new HiloVerPerfilPropio("procesos de carga de datos de perfil Propio...");
        h6.start();
    }

    private void btnBuscarActionPerformed(java.awt.event.ActionEvent evt) {
        source.source = source.src_buscar;
        source.Source();
        // PanelAmigos starts hiloAmigos itself when it is shown
        MostrarInterface(PantallaAmigos);
    }

    private void btnFolioActionPerformed(java.awt.event.ActionEvent evt) {
        source.source = source.src_portafolios;
        source.Source();
        // The own project list (PerformancePortafolio) lives in the profile's performance panel
        MostrarInterface_pd_perfil();
        // The profile screen has to be placed first. Only then is its inner performance panel
        // switched to PerformancePortafolio.
        pd_perfil.MostrarInterface_PerformancePortafolio();
        // invokeLater defers the scroll until after the pending revalidate, so the bounds of
        // panelPerformanceGeneral reflect its laid-out position.
        javax.swing.SwingUtilities.invokeLater(() -> contenido.scrollRectToVisible(pd_perfil.panelPerformanceGeneral.getBounds()));
        cargaHome.setVisible(true);
        Thread h1 = new hiloCarga("procesos de carga de portafolios propios...");
        h1.start();
    }

    private void btnTiendaActionPerformed(java.awt.event.ActionEvent evt) {
        source.source = source.src_tienda;
        source.Source();
        MostrarInterface(PantallaTienda);
        // Runs on the event thread right after the shop screen is placed, without the overlay.
        Misiones.VerMisionesActivas();
    }

    private void btnPublicarActionPerformed(java.awt.event.ActionEvent evt) {
        // Shows the shared visorPublicaciones.vsP window. toFront also raises it if it is already
        // open behind the main window.
        visorPublicaciones.vsP.setVisible(true);
        visorPublicaciones.vsP.toFront();
    }

    private void btnConfigActionPerformed(java.awt.event.ActionEvent evt) {
        Configuracion.setVisible(true);
        Configuracion.toFront();
        // UpgradeEstado is called every time the window opens, after it is made visible, so the
        // upgrade button state is refreshed on each visit.
        Sesion.UpgradeEstado();
    }

    /**
     * Public static, so code outside home can write the avatar, name, Lumes balance and route into
     * the top bar.
     */
    public static CLabel avatarBarra;
    private JPanel barraNavega;
    private JPanel barraSuperior;
    private JButton btnBuscar;
    private JButton btnConfig;
    private JButton btnFolio;
    private JButton btnHome;
    private JButton btnPerfil;
    private JButton btnPublicar;
    private JButton btnTienda;
    private JButton btnTrabajos;
    public static JPanel cargaHome;
    /**
     * The single container whose CENTER holds the current screen; jScrollPane1 scrolls it.
     */
    static JPanel contenido;
    public static JLabel identidad;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JPanel jPanel1;
    private JScrollPane jScrollPane1;
    public static JLabel saldo;
    public static JLabel sourcetxt;
}
