/*
 * Drives the visorPublicaciones publish button (jButton3) through reflection for each of the three
 * animation kinds. For each it checks the tokens charged, the new graphicsarts row, the history
 * rows and that the stored URL serves a decodable image over HTTP. Other tests check that nothing
 * is saved or charged for a repeated or unpicked upload, a slot with no image, a zero balance or a
 * missing avatar, and that a cancelled chooser or a heavy file leaves nothing to upload. The tests
 * share one account created with 150 tokens, along with the static Sesion, home and visor fields
 * they set. Modal dialogs are answered by DialogosGart and file choosers by elegir.
 */
package ralveren;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.bolivia.label.CLabel;

import belririx.home;
import belririx.visorPublicaciones;

/** Publishing from visorPublicaciones (SUBIR), paid in Lumes, image by SFTP to HTTP. */
class GraphicsArtPublicarTest {

    /**
     * The base-36 nanoTime suffix makes the account new on each run.
     */
    static final String USUARIO = "gart_pub_" + Long.toString(System.nanoTime(), 36);

    /**
     * Connection settings come from the pixeldesign.db.* system properties, which must be set at
     * launch. Each helper opens and closes its own connection.
     */
    static Connection db() throws Exception {
        return DriverManager.getConnection(System.getProperty("pixeldesign.db.url"),
                System.getProperty("pixeldesign.db.user"), System.getProperty("pixeldesign.db.password"));
    }

    /**
     * Binds the varargs in order to the 1-based ? placeholders and runs the statement as an
     * update.
     */
    static void sql(String sql, Object... v) throws Exception {
        try (Connection c = db(); PreparedStatement ps = c.prepareStatement(sql)) {
            for (int i = 0; i < v.length; i++) ps.setObject(i + 1, v[i]);
            ps.executeUpdate();
        }
    }

    /**
     * Returns column 1 of the first row; every query passed here yields a single row (a COUNT, a
     * SUM or one account's tokens). If no row came back, getInt would throw, because the cursor is
     * not on a row.
     */
    static int entero(String sql, Object... v) throws Exception {
        try (Connection c = db(); PreparedStatement ps = c.prepareStatement(sql)) {
            for (int i = 0; i < v.length; i++) ps.setObject(i + 1, v[i]);
            try (ResultSet rs = ps.executeQuery()) {
                rs.next();
                return rs.getInt(1);
            }
        }
    }

    /**
     * A small but valid JPEG, used both as avatar bytes and as a file that passes the size check.
     */
    static byte[] jpg() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB), "jpg", out);
        return out.toByteArray();
    }

    /**
     * Creates a blank icon of the given size, which is placed on a visor preview label as the
     * image to publish.
     */
    static ImageIcon imagen(int w, int h) {
        return new ImageIcon(new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB));
    }

    @BeforeAll
    static void preparar() throws Exception {
        DialogosGart.iniciar();
        // Sin la ventana home: sus controles que usa la publicacion
        if (home.avatarBarra == null) home.avatarBarra = new CLabel();
        if (home.saldo == null) home.saldo = new JLabel();
        if (home.cargaHome == null) home.cargaHome = new JPanel();
        // The 150 tokens are exactly what the three kinds cost together (35 + 60 + 55), so the
        // last step of the main test finds a zero balance.
        sql("INSERT INTO registros (identidad, Nombre, password, tokens, avatar) VALUES (?, 'Gart', 'x', 150, ?)", USUARIO, jpg());
        Sesion.NombreCuenta = USUARIO;
        Sesion.IMG_propietarioCuenta = jpg();
    }

    @AfterAll
    static void limpiar() throws Exception {
        sql("DELETE FROM graphicsarts WHERE Autor = ?", USUARIO);
        sql("DELETE FROM historial_publicaciones WHERE usuario = ?", USUARIO);
        sql("DELETE FROM registros WHERE identidad = ?", USUARIO);
    }

    /**
     * Sets the mode text the visor reads and sets LongitudArchivo3 true, as a successful pick in
     * the chooser would. It then clicks SUBIR.
     */
    static void subir(String modo) throws Exception {
        visorPublicaciones.Seleccion.setText(modo);
        visorPublicaciones.LongitudArchivo3 = true;
        pulsar("jButton3");
    }

    /**
     * The buttons cannot be reached directly, so the field is read through reflection from the
     * visorPublicaciones.vsP instance. doClick then runs its listener on this thread.
     */
    static void pulsar(String boton) throws Exception {
        Field f = visorPublicaciones.class.getDeclaredField(boton);
        f.setAccessible(true);
        ((JButton) f.get(visorPublicaciones.vsP)).doClick();
    }

    static int filas() throws Exception {
        return entero("SELECT COUNT(*) FROM graphicsarts WHERE Autor = ?", USUARIO);
    }

    static int lumes() throws Exception {
        return entero("SELECT tokens FROM registros WHERE identidad = ?", USUARIO);
    }

    /**
     * Requires an http URL that returns status 200 and a body ImageIO can decode.
     */
    static void servida(String url) throws Exception {
        assertTrue(url != null && url.startsWith("http://"), url);
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, c.getResponseCode(), url);
        assertTrue(ImageIO.read(c.getInputStream()) != null, url);
    }

    /**
     * Column names cannot be bound as parameters, so col is joined into the SQL text while the
     * author and kind are bound.
     */
    static String columna(String tipo, String col) throws Exception {
        try (Connection c = db(); PreparedStatement ps = c.prepareStatement(
                "SELECT " + col + " FROM graphicsarts WHERE Autor = ? AND tipoAnimacion = ?")) {
            ps.setString(1, USUARIO);
            ps.setString(2, tipo);
            try (ResultSet rs = ps.executeQuery()) {
                assertTrue(rs.next(), tipo);
                return rs.getString(1);
            }
        }
    }

    @Test
    void cadaModoCuestaSusLumesGuardaUnaFilaYLaImagenSeSirvePorHttp() throws Exception {
        // Publishing is refused without an avatar (see the last test), so one is set first.
        home.avatarBarra.setIcon(imagen(20, 20));

        visorPublicaciones.jLabel1.setIcon(imagen(4000, 400));
        subir("Horizonte en Movimiento");
        assertEquals(1, filas());
        // Horizonte costs 35: 150 - 35 = 115.
        assertEquals(115, lumes());
        assertEquals("115", home.saldo.getText()); // the bar follows the balance
        servida(columna("Horizonte en Movimiento", "BanersHorizonte"));

        // SUBIR again, or after a change of kind, with no new pick: refused before any Lume is taken
        pulsar("jButton3");
        // LongitudArchivo3 is set true again before each kind button. The refusal that follows can
        // therefore only come from the change of kind clearing the pick.
        for (String tipo : new String[]{"btnpr", "btnpu", "btnoc"}) {
            visorPublicaciones.LongitudArchivo3 = true;
            pulsar(tipo);
            pulsar("jButton3");
        }
        assertEquals(1, filas());
        assertEquals(115, lumes());

        visorPublicaciones.jLabelTriptico1.setIcon(imagen(600, 1000));
        visorPublicaciones.jLabelTriptico2.setIcon(imagen(600, 1000));
        visorPublicaciones.jLabelTriptico3.setIcon(imagen(600, 1000));
        subir("Tr\u00edptico Din\u00e1mico");
        assertEquals(2, filas());
        // The triptych costs 60: 115 - 60 = 55.
        assertEquals(55, lumes());
        for (String col : new String[]{"triptico1", "triptico2", "triptico3"}) {
            servida(columna("Tr\u00edptico Din\u00e1mico", col));
        }

        visorPublicaciones.jLabel11.setIcon(imagen(2000, 3000));
        subir("Vaiven Inspirador");
        assertEquals(3, filas());
        // Vaiven costs 55: 55 - 55 = 0. There is one history row per publication, and lumes_usados
        // adds up to the 150 spent.
        assertEquals(0, lumes());
        servida(columna("Vaiven Inspirador", "BanersVaiven"));
        assertEquals(3, entero("SELECT COUNT(*) FROM historial_publicaciones WHERE usuario = ?", USUARIO));
        assertEquals(150, entero("SELECT SUM(lumes_usados) FROM historial_publicaciones WHERE usuario = ?", USUARIO));

        // Sin Lumes: aparece la ventana Lumes y no se publica nada
        visorPublicaciones.jLabel1.setIcon(imagen(4000, 400));
        subir("Horizonte en Movimiento");
        assertTrue(TokenManager.lm.isVisible());
        // It is hidden again so it does not stay open for the later tests.
        TokenManager.lm.setVisible(false);
        assertEquals(3, filas());
        assertEquals(0, lumes());
    }

    @Test
    void unaSubidaSinRutaNoGuardaFilaNiSeAnunciaComoHecha() throws Exception {
        home.avatarBarra.setIcon(imagen(20, 20));
        // A separate account with 500 tokens keeps these failed uploads away from the main
        // account's rows and balance.
        String otro = USUARIO + "_f";
        sql("INSERT INTO registros (identidad, Nombre, password, tokens) VALUES (?, 'Gart', 'x', 500)", otro);
        Sesion.NombreCuenta = otro;
        try {
            DialogosGart.mensajes.clear();
            visorPublicaciones.jLabel1.setIcon(null); // Horizonte sin imagen: la subida no da ruta
            subir("Horizonte en Movimiento");
            visorPublicaciones.jLabelTriptico1.setIcon(imagen(600, 1000));
            visorPublicaciones.jLabelTriptico2.setIcon(imagen(600, 1000));
            visorPublicaciones.jLabelTriptico3.setIcon(null); // un espacio del triptico sin imagen
            subir("Tr\u00edptico Din\u00e1mico");
            assertEquals(0, entero("SELECT COUNT(*) FROM graphicsarts WHERE Autor = ?", otro));
            // DialogosGart recorded every message shown, so none of them may announce success.
            assertFalse(DialogosGart.mensajes.toString().contains("correctamente"), DialogosGart.mensajes.toString());
        } finally {
            // Restoring the session and deleting the extra account in finally keeps the other
            // tests working even when an assertion fails.
            Sesion.NombreCuenta = USUARIO;
            sql("DELETE FROM graphicsarts WHERE Autor = ?", otro);
            sql("DELETE FROM historial_publicaciones WHERE usuario = ?", otro);
            sql("DELETE FROM registros WHERE identidad = ?", otro);
        }
    }

    @Test
    void unSelectorCanceladoOUnaImagenPesadaNoQuedanParaSubir() throws Exception {
        pulsar("btnpu"); // Horizonte
        // elegir is started before the click, because the chooser opens modally inside the click
        // and blocks this thread until it is answered.
        elegir(null);
        pulsar("jButton1");
        assertFalse(visorPublicaciones.LongitudArchivo3);

        File pesada = File.createTempFile("pesada", ".jpg");
        // The heavy file is 2,200,000 zero bytes.
        Files.write(pesada.toPath(), new byte[2200000]);
        File buena = File.createTempFile("buena", ".jpg");
        Files.write(buena.toPath(), jpg());
        pulsar("btnoc"); // Triptico
        elegir(pesada);
        pulsar("btnTriptico1");
        elegir(buena);
        pulsar("btnTriptico2");
        // The heavy file was refused for slot 1, so that slot stays empty even though a valid file
        // was then accepted for slot 2.
        assertNull(visorPublicaciones.jLabelTriptico1.getIcon());
        pesada.delete();
        buena.delete();
    }

    /** Answers the next file chooser with the file, or cancels it when the file is null. */
    static void elegir(File archivo) {
        // Polls up to 100 times at 100 ms intervals (about 10 s) and then gives up without error.
        // The answer is queued on the event thread, and the poller stops after the first chooser
        // it finds.
        Thread t = new Thread(() -> {
            for (int i = 0; i < 100; i++) {
                for (Window w : Window.getWindows()) {
                    JFileChooser fc = w instanceof JDialog && w.isShowing() ? selector(w) : null;
                    if (fc != null) {
                        SwingUtilities.invokeLater(() -> {
                            if (archivo == null) {
                                fc.cancelSelection();
                            } else {
                                fc.setSelectedFile(archivo);
                                fc.approveSelection();
                            }
                        });
                        return;
                    }
                }
                try { Thread.sleep(100); } catch (InterruptedException e) { return; }
            }
        });
        t.setDaemon(true);
        t.start();
    }

    /**
     * Searches depth-first. On a matching branch it calls itself twice, once to test the branch
     * and once to return the result.
     */
    static JFileChooser selector(Container c) {
        for (Component k : c.getComponents()) {
            if (k instanceof JFileChooser) return (JFileChooser) k;
            if (k instanceof Container && selector((Container) k) != null) return selector((Container) k);
        }
        return null;
    }

    @Test
    void sinAvatarSeRechazaConSuMensaje() throws Exception {
        // The avatar icon is saved and put back at the end, so the tests that run afterwards keep
        // their avatar.
        javax.swing.Icon avatar = home.avatarBarra.getIcon();
        home.avatarBarra.setIcon(null);
        DialogosGart.mensajes.clear();
        visorPublicaciones.jLabel1.setIcon(imagen(4000, 400));
        // The row count and balance are read first, because other tests may already have published
        // or spent tokens; the rejection must leave both unchanged.
        int antes = filas(), saldo = lumes();
        subir("Horizonte en Movimiento");
        assertTrue(DialogosGart.mensajes.toString().contains("avatar"), DialogosGart.mensajes.toString());
        assertEquals(antes, filas());
        assertEquals(saldo, lumes());
        home.avatarBarra.setIcon(avatar);
    }
}
