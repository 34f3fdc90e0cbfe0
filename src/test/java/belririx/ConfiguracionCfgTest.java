/*
 * Tests the account settings window against a live database and the real file folder. Each test
 * first creates a fresh user in registros and points Sesion at it. It then drives the static
 * widgets of configPrincipal and the ralveren helpers, and checks both what the widgets show and
 * what valor reads back. The window is built once for the whole class. After each test, fin waits
 * for the ralveren threads, deletes the user's rows from four tables and removes the one image
 * file that can be left over. Every helper call opens its own connection.
 */
package belririx;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Random;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import contenedoresGraphicsArtsConfiguracion.contenedor1;
import ralveren.ConfiguracionCuenta;
import ralveren.HistorialManager;
import ralveren.Sesion;
import ralveren.hiloGraphicsArtcfg;
import welteVel.contentcfg1;
import welteVel.contentcfg2;

/** The settings window (configPrincipal) through the real classes, MariaDB and the stand-ins. */
class ConfiguracionCfgTest {

    /**
     * Folder that holds graphics-art image files. The tests write files here and check that a
     * delete removes the right one.
     */
    static final Path GA = Paths.get("/var/www/html/imagenes/graphics_arts");
    /**
     * Built once for all tests. Most widgets are reached through static fields; UP is read through
     * this instance.
     */
    static configPrincipal cfg;
    String user;

    @BeforeAll
    static void ventana() {
        cfg = new configPrincipal();
    }

    @BeforeEach
    void usuario() throws Exception {
        // The name is "cfg" plus a random value below 2^30 written in base 36, so at most six
        // characters follow the prefix. For example, 46655 gives "cfgzzz".
        user = "cfg" + Integer.toString(new Random().nextInt(1 << 30), 36);
        // The row starts with rol "Usuario", which the first test reads back to show that a
        // rejected form saved nothing.
        exec("INSERT INTO registros (identidad, Nombre, correo, password, rol, ocupacion, descripcion) VALUES (?,?,?,?,?,?,?)",
            user, "Nombre " + user, user + "@correo.example", "vieja1", "Usuario", "", "");
        Sesion.NombreCuenta = user;
        Sesion.correo = user + "@correo.example";
    }

    @Test
    void datosPersonalesSeValidanYSeGuardan() throws Exception {
        // A real JPEG file on disk, so the stored avatar length can be compared with the file
        // size.
        Path avatar = Files.createTempFile("cfg-avatar", ".jpg");
        Files.write(avatar, jpg());
        configPrincipal.txtRuta.setText(avatar.toString());
        configPrincipal.LongitudArchivo = true;
        configPrincipal.txtNombreUsuario.setText("Ana Cfg");
        // A two-letter role triggers the short-role alert. The row still holds "Usuario", so
        // validation stops before anything is written.
        configPrincipal.txtRol.setText("Il");
        configPrincipal.txtInfo.setText("Dibujo paisajes");
        configPrincipal.ValidarDatosConfiguracionPerfil();
        assertEquals("Campo ROL Usuario muy corto", configPrincipal.txtAlerta.getText());
        assertEquals("Usuario", valor("SELECT rol FROM registros WHERE identidad=?"));

        configPrincipal.txtRol.setText("Ilustradora");
        configPrincipal.ValidarDatosConfiguracionPerfil();
        assertEquals("", configPrincipal.txtAlerta.getText());
        // CONCAT_WS joins the four columns with "|", giving for example "Ana
        // Cfg|Ilustradora|Dibujo paisajes|" followed by the file's byte count.
        assertEquals("Ana Cfg|Ilustradora|Dibujo paisajes|" + Files.size(avatar),
            valor("SELECT CONCAT_WS('|', Nombre, rol, descripcion, LENGTH(avatar)) FROM registros WHERE identidad=?"));
    }

    @Test
    void graphicsArtsPropiosPorModoYEliminarUno() throws Exception {
        // Two files and two rows in the same mode. MAX(id) picks the later row, which must be the
        // only card left after the first card is deleted.
        String[] archivos = {user + "_v1.png", user + "_v2.png"};
        for (String a : archivos) {
            Files.write(GA.resolve(a), png());
        }
        exec("INSERT INTO graphicsarts (Autor, tipoAnimacion, BanersVaiven) VALUES (?,?,?)", user, "Vaiven Inspirador", archivos[0]);
        exec("INSERT INTO graphicsarts (Autor, tipoAnimacion, BanersVaiven) VALUES (?,?,?)", user, "Vaiven Inspirador", archivos[1]);
        String id2 = valor("SELECT MAX(id) FROM graphicsarts WHERE Autor=?");

        configPrincipal.TipoAnim = "Vaiven Inspirador";
        // The loader method is called directly on this thread rather than through start(), so the
        // card count can be checked right away.
        new hiloGraphicsArtcfg("t").iniciarCargaGraphicsArts();
        assertEquals(2, configPrincipal.jPanel2.getComponentCount());

        // the first card's delete removes the file on the VPS and the row, and reloads the list
        // on the event thread
        java.util.List<String> fueraDelHiloUI = new java.util.concurrent.CopyOnWriteArrayList<>();
        // Records the name of any thread that adds or removes cards away from the event thread.
        // The list must stay empty. A copy-on-write list is used because the listener can run on
        // any thread.
        java.awt.event.ContainerListener vigia = new java.awt.event.ContainerAdapter() {
            @Override public void componentAdded(java.awt.event.ContainerEvent e) { vigilar(); }
            @Override public void componentRemoved(java.awt.event.ContainerEvent e) { vigilar(); }
            void vigilar() { if (!SwingUtilities.isEventDispatchThread()) fueraDelHiloUI.add(Thread.currentThread().getName()); }
        };
        configPrincipal.jPanel2.addContainerListener(vigia);
        clic((Container) configPrincipal.jPanel2.getComponent(0));
        // Waits until one card is left and the static label of contenedor1 shows the id of the
        // second row, which proves the list was rebuilt without the deleted item.
        esperar(() -> configPrincipal.jPanel2.getComponentCount() == 1 && id2.equals(contenedor1.jLabel5.getText()));
        configPrincipal.jPanel2.removeContainerListener(vigia);
        assertEquals("[]", fueraDelHiloUI.toString());
        assertFalse(Files.exists(GA.resolve(archivos[0])));
        assertTrue(Files.exists(GA.resolve(archivos[1])));
        assertEquals("1", valor("SELECT COUNT(*) FROM graphicsarts WHERE Autor=?"));

        // This mode has no rows for the user, so the list must show ConfiguracionCuenta.inf first,
        // with a message that is not empty.
        configPrincipal.TipoAnim = "Tríptico Dinámico";
        new hiloGraphicsArtcfg("t").iniciarCargaGraphicsArts();
        assertEquals(ConfiguracionCuenta.inf, configPrincipal.jPanel2.getComponent(0));
        assertFalse(ConfiguracionCuenta.inf.informartxt.getText().isEmpty());
    }

    @Test
    void trabajosPropiosSeListanYEliminarUnoRecargaLaLista() throws Exception {
        // With no works stored, the first child is the placeholder ConfiguracionCuenta.cff. After
        // five rows are inserted, five cards replace it.
        ConfiguracionCuenta.VerTrabajosEnConfiguracion2();
        assertEquals(ConfiguracionCuenta.cff, configPrincipal.jPanel3.getComponent(0));
        for (String n : new String[]{"Obra A", "Obra B", "Obra C", "Obra D", "Obra E"}) {
            exec("INSERT INTO portafolios (nombre_proyecto, identidad_autor, portada_img) VALUES (?,?,?)", n, user, jpg());
        }
        ConfiguracionCuenta.VerTrabajosEnConfiguracion2();
        assertEquals(5, configPrincipal.jPanel3.getComponentCount());

        // each delete removes the clicked card's own work (B, then A) and reloads the list
        clic((Container) configPrincipal.jPanel3.getComponent(1));
        // After card B's delete, four cards remain. The static title of contentcfg2 must read
        // "Obra C" once the rebuild is done.
        esperar(() -> configPrincipal.jPanel3.getComponentCount() == 4
            && configPrincipal.jPanel3.getComponent(1) instanceof contentcfg2
            && "Obra C".equals(contentcfg2.proyectonombretxt.getText()));
        assertEquals("Obra A,Obra C,Obra D,Obra E", valor("SELECT GROUP_CONCAT(nombre_proyecto ORDER BY id) FROM portafolios WHERE identidad_autor=?"));
        // Deleting the first card removes Obra A, leaving C, D and E in id order.
        clic((Container) configPrincipal.jPanel3.getComponent(0));
        esperar(() -> configPrincipal.jPanel3.getComponentCount() == 3 && "Obra C".equals(contentcfg1.proyectonombretxt.getText()));
        assertEquals("Obra C,Obra D,Obra E", valor("SELECT GROUP_CONCAT(nombre_proyecto ORDER BY id) FROM portafolios WHERE identidad_autor=?"));
    }

    @Test
    void claveNuevaConCodigoEnviadoPorCorreo() throws Exception {
        // Generates up to 40 codes until one contains a digit from 5 to 9. This shows the codes
        // are not limited to the low digits.
        boolean digitoAlto = false; // the codes use the ten digits
        for (int i = 0; i < 40 && !digitoAlto; i++) {
            ConfiguracionCuenta.GenerarCodigo();
            digitoAlto = ConfiguracionCuenta.Codigo.matches(".*[5-9].*");
        }
        assertTrue(digitoAlto);
        // A new code is made before sending. The test expects the code panel to appear, the code
        // to be stored in registros, and a file in the inbox folder to contain both the address
        // and the code.
        ConfiguracionCuenta.GenerarCodigo();
        ConfiguracionCuenta.EnviarCodigo();
        assertTrue(ActualizarEmailClave.jPanel2.isVisible());
        assertEquals(ConfiguracionCuenta.Codigo, valor("SELECT codigo FROM registros WHERE identidad=?"));
        boolean llego = false;
        try (var mails = Files.list(Paths.get("/var/lib/pixeldesign/mail/inbox"))) {
            for (Path m : (Iterable<Path>) mails::iterator) {
                String t = Files.readString(m);
                llego |= t.contains(Sesion.correo) && t.contains(ConfiguracionCuenta.Codigo);
            }
        }
        assertTrue(llego);

        // A wrong code must set the error text and keep the password panel hidden.
        ActualizarEmailClave.txtCodigo.setText("99999");
        ConfiguracionCuenta.VerCodigo();
        assertEquals("El codigo es incorrecto", ActualizarEmailClave.jLabel1.getText());
        assertFalse(ActualizarEmailClave.jPanel3.isVisible());

        // The correct code reveals the password panel. Matching entries are then saved as the new
        // password.
        ActualizarEmailClave.txtCodigo.setText(ConfiguracionCuenta.Codigo);
        ConfiguracionCuenta.VerCodigo();
        assertTrue(ActualizarEmailClave.jPanel3.isVisible());
        ActualizarEmailClave.jPasswordField1.setText("nueva123");
        ActualizarEmailClave.jPasswordField2.setText("nueva123");
        ConfiguracionCuenta.ActualizarClave();
        assertEquals("nueva123", valor("SELECT password FROM registros WHERE identidad=?"));
    }

    @Test
    void historialYUpgrade() throws Exception {
        // Two publications are registered. Row 0, column 2 must hold the one registered second, so
        // the table does not list rows in insertion order.
        new HistorialManager().registrarPublicacion(user, 35, "Horizonte en Movimiento");
        new HistorialManager().registrarPublicacion(user, 60, "Tríptico Dinámico");
        historailes.cargarHistorial(historailes.jTable1, Sesion.NombreCuenta);
        assertEquals(2, historailes.jTable1.getRowCount());
        assertEquals("Tríptico Dinámico", historailes.jTable1.getValueAt(0, 2) + "");

        // With upgrade unset, btnoc1 leaves UP hidden. After upgrade=1 is set and the state is
        // read again, the same click shows it. It is then hidden so later tests start clean.
        Sesion.UpgradeEstado();
        configPrincipal.btnoc1.doClick();
        assertFalse(cfg.UP.isVisible());
        exec("UPDATE registros SET upgrade=1 WHERE identidad=?", user);
        Sesion.UpgradeEstado();
        configPrincipal.btnoc1.doClick();
        assertTrue(cfg.UP.isVisible());
        cfg.UP.setVisible(false);
    }

    /** Clicks the card's delete button on the event thread, as a user does. */
    static void clic(Container tarjeta) throws Exception {
        // invokeAndWait returns only after doClick has run on the event thread. Any threads the
        // click starts keep running, which is why esperar is used afterwards.
        SwingUtilities.invokeAndWait(() -> boton(tarjeta).doClick());
    }

    /**
     * Depth-first search that returns the first JButton found directly in c or inside nested
     * JPanels, or null when there is none. Other kinds of container are not searched.
     */
    static JButton boton(Container c) {
        for (Component k : c.getComponents()) {
            if (k instanceof JButton) {
                return (JButton) k;
            }
            if (k instanceof JPanel) {
                JButton b = boton((Container) k);
                if (b != null) {
                    return b;
                }
            }
        }
        return null;
    }

    /**
     * Polls up to 100 times every 100 ms, about ten seconds. It then joins the loader threads
     * before the final check, so a late loader cannot change state after the assertion.
     */
    static void esperar(BooleanSupplier cond) throws InterruptedException {
        for (int i = 0; i < 100 && !cond.getAsBoolean(); i++) {
            Thread.sleep(100);
        }
        hilos();
        assertTrue(cond.getAsBoolean());
    }

    /** The program's loader threads share one connection: let them end before the next step. */
    @AfterEach
    void fin() throws Exception {
        hilos();
        // Each entry completes "DELETE FROM ... =?". For example, "graphicsarts WHERE Autor"
        // becomes DELETE FROM graphicsarts WHERE Autor=?.
        for (String t : new String[]{"registros WHERE identidad", "graphicsarts WHERE Autor",
            "portafolios WHERE identidad_autor", "historial_publicaciones WHERE usuario"}) {
            exec("DELETE FROM " + t + "=?", user);
        }
        // Only the _v2 file can remain, since the graphics test deletes _v1. deleteIfExists also
        // covers tests that never wrote it.
        Files.deleteIfExists(GA.resolve(user + "_v2.png"));
    }

    /**
     * Joins each live thread whose class is in package ralveren, waiting up to ten seconds for
     * each. The event thread and JUnit threads are not waited on.
     */
    static void hilos() throws InterruptedException {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getClass().getPackageName().equals("ralveren")) {
                t.join(10000);
            }
        }
    }

    /**
     * Binds the arguments in order to placeholders 1, 2 and so on through setObject, then runs the
     * statement as an update.
     */
    void exec(String sql, Object... args) throws Exception {
        try (Connection db = db(); PreparedStatement ps = db.prepareStatement(sql)) {
            for (int i = 0; i < args.length; i++) {
                ps.setObject(i + 1, args[i]);
            }
            ps.executeUpdate();
        }
    }

    /**
     * Always binds the current user as parameter 1, so the SQL must have exactly that one
     * placeholder. Returns the first column of the first row as text, or null when no row matches.
     */
    String valor(String sql) throws Exception {
        try (Connection db = db(); PreparedStatement ps = db.prepareStatement(sql)) {
            ps.setString(1, user);
            ResultSet rs = ps.executeQuery();
            return rs.next() ? rs.getString(1) : null;
        }
    }

    /**
     * A new connection is made for each call, using three system properties.
     */
    static Connection db() throws Exception {
        return DriverManager.getConnection(System.getProperty("pixeldesign.db.url"),
            System.getProperty("pixeldesign.db.user"), System.getProperty("pixeldesign.db.password"));
    }

    static byte[] jpg() throws Exception {
        return imagen("jpg");
    }

    static byte[] png() throws Exception {
        return imagen("png");
    }

    /**
     * Encodes a 40 x 30 RGB image, all black because new pixels are zero, in the given ImageIO
     * format.
     */
    static byte[] imagen(String formato) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), formato, out);
        return out.toByteArray();
    }
}
