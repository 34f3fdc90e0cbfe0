/*
 * Integration tests that drive the login, registration, password-recovery, session-timer and
 * updater code through its static Swing fields and methods. They use a real database whose
 * connection comes from system properties, a mail folder, and child JVM processes. Accounts get a
 * unique time-based name and are recorded in cuentas so that limpiar can delete their rows after
 * all tests. A daemon thread disposes any showing JDialog every 200 ms so that modal dialogs never
 * block a test. The two updater tests start belririx.Login in a temporary folder and read the
 * files it leaves there.
 */
package belririx;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import com.sun.net.httpserver.HttpServer;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import ralveren.Sesion;
import ralveren.TokenGenerator;

/** Jobs 1 to 4 and 20: start/update, register, log in, recover a password, the 3-day cycle. */
class PrimerosPasosTest {

    /**
     * Folder read by hayCorreoPara; each file in it is read as whole text and matched on a "To: "
     * header.
     */
    static final Path BUZON = Path.of("/var/lib/pixeldesign/mail/inbox");
    /**
     * Started in cerrarDialogos and interrupted in limpiar.
     */
    static Thread cierraDialogos;
    /**
     * Static, so it collects names from every test; limpiar deletes their rows from registros and
     * registroip.
     */
    static final List<String> cuentas = new ArrayList<>();

    /** JOptionPane dialogs of the code under test are modal: close them so nothing waits. */
    @BeforeAll
    static void cerrarDialogos() {
        // The loop only ends when sleep is interrupted; an interrupt that arrives during the scan
        // still ends it at the next sleep, because sleep throws when the flag is already set.
        // dispose is queued on the event thread because Swing components must be changed there.
        cierraDialogos = new Thread(() -> {
            while (true) {
                for (Window w : Window.getWindows()) {
                    if (w instanceof JDialog && w.isShowing()) {
                        SwingUtilities.invokeLater(w::dispose);
                    }
                }
                try {
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    return;
                }
            }
        });
        // Daemon, so the thread cannot keep the JVM alive after the tests.
        cierraDialogos.setDaemon(true);
        cierraDialogos.start();
    }

    @AfterAll
    static void limpiar() throws Exception {
        cierraDialogos.interrupt();
        // Deletes rows in both tables for every recorded name, including names whose insert was
        // meant to fail, where the deletes match no rows.
        try (Connection c = bd()) {
            for (String cuenta : cuentas) {
                sql(c, "DELETE FROM registros WHERE identidad = ?", cuenta);
                sql(c, "DELETE FROM registroip WHERE nombrecuenta = ?", cuenta);
            }
        }
    }

    static Connection bd() throws Exception {
        // Uses the same pixeldesign.db properties that iniciarEn forwards to the child process.
        return DriverManager.getConnection(System.getProperty("pixeldesign.db.url"),
                System.getProperty("pixeldesign.db.user"), System.getProperty("pixeldesign.db.password"));
    }

    /**
     * Binds each value by position, starting at parameter 1, and runs the statement as an update
     * with no result set.
     */
    static void sql(Connection c, String sql, Object... v) throws Exception {
        try (PreparedStatement ps = c.prepareStatement(sql)) {
            for (int i = 0; i < v.length; i++) {
                ps.setObject(i + 1, v[i]);
            }
            ps.executeUpdate();
        }
    }

    static String valor(String columna, String cuenta) throws Exception {
        // columna is pasted into the SQL text, so it can be an expression such as LENGTH(avatar)
        // or fecha_inicio_ciclo = CURDATE(); the result is the first column of the first row as a
        // string, or null when no row has that identidad.
        try (Connection c = bd(); PreparedStatement ps = c.prepareStatement("SELECT " + columna + " FROM registros WHERE identidad = ?")) {
            ps.setString(1, cuenta);
            ResultSet rs = ps.executeQuery();
            return rs.next() ? rs.getString(1) : null;
        }
    }

    static String nuevaCuenta(String correo, String clave) throws Exception {
        // Base 36 makes the name short, e.g. nanoTime 1000 gives "rs" (27*36 + 28), so the name is
        // "loginrs"; it is recorded before the insert so cleanup covers it even if the insert
        // fails.
        String cuenta = "login" + Long.toString(System.nanoTime(), 36);
        cuentas.add(cuenta);
        try (Connection c = bd()) {
            // With correo null, the mail address is built from the account name; the avatar bytes
            // come from a test resource.
            sql(c, "INSERT INTO registros (identidad, Nombre, correo, password, rol, avatar) VALUES (?, 'Prueba', ?, ?, 'Usuario', ?)",
                    cuenta, correo == null ? cuenta + "@pixel.test" : correo, clave,
                    PrimerosPasosTest.class.getResourceAsStream("/belririx/avatarDefault.jpg").readAllBytes());
        }
        return cuenta;
    }

    static void esperar(BooleanSupplier condicion, String que) throws InterruptedException {
        // Polls up to 150 times at 100 ms (about 15 s), then checks once more so a failure reports
        // que.
        for (int i = 0; i < 150 && !condicion.getAsBoolean(); i++) {
            Thread.sleep(100);
        }
        assertTrue(condicion.getAsBoolean(), que);
    }

    static JButton boton(Container c, String texto) {
        // Depth-first search of nested containers for the first JButton whose text matches
        // exactly; it returns null if none does. Because JButton is itself a Container, the search
        // also descends into buttons.
        for (Component h : c.getComponents()) {
            if (h instanceof JButton && texto.equals(((JButton) h).getText())) {
                return (JButton) h;
            }
            if (h instanceof Container) {
                JButton b = boton((Container) h, texto);
                if (b != null) {
                    return b;
                }
            }
        }
        return null;
    }

    static void pulsar(Container c, String texto) throws Exception {
        // Runs on the event thread and waits until the click handlers return; if no button
        // matches, the null result throws and the test fails.
        SwingUtilities.invokeAndWait(() -> boton(c, texto).doClick());
    }

    static boolean hayCorreoPara(String destino) {
        // A missing folder or an unreadable file counts as no match, not as an error.
        try (Stream<Path> correos = Files.list(BUZON)) {
            return correos.anyMatch(p -> {
                try {
                    return Files.readString(p).contains("To: " + destino);
                } catch (Exception e) {
                    return false;
                }
            });
        } catch (Exception e) {
            return false;
        }
    }

    @Test
    void inicioDeSesionConClaveMalaYBuena() throws Exception {
        // Wrong password first: the warning must show and the session must not be this account;
        // then the right password opens home and starts TG.
        String cuenta = nuevaCuenta(null, "clave123");
        SwingUtilities.invokeAndWait(Login::new);
        Login.jTextField1.setText(cuenta);
        Login.jPasswordField1.setText("otra");
        Login.ValidarLog1();
        assertTrue(Login.WR.isVisible());
        assertEquals("DATOS INCORRECTOS", Warning.WRTITULO.getText());
        assertNotEquals(cuenta, Sesion.NombreCuenta);

        Login.jPasswordField1.setText("clave123");
        Login.ValidarLog1();
        assertEquals(cuenta, Sesion.NombreCuenta);
        assertTrue(home.currentInstance.isVisible());
        assertTrue(Login.TG.isAlive());
        home primera = home.currentInstance;
        Login.ValidarLog1(); // a second click on Entrar opens no second session
        assertSame(primera, home.currentInstance);
        // Waits until no live thread has the name of the data-loading thread, and only then checks
        // the identidad label it fills.
        esperar(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t.getName().equals("Carga de datos del usuario")),
                "hiloCarga did not end");
        assertEquals(cuenta, home.identidad.getText());
        // Stops the token thread, closes home and hides the warning so later tests start from
        // hidden windows.
        Login.TG.interrupt();
        home.currentInstance.dispose();
        Login.WR.setVisible(false);
    }

    @Test
    void registroGuardaAvatar300LumesYCorreo() throws Exception {
        String cuenta = "login" + Long.toString(System.nanoTime(), 36);
        cuentas.add(cuenta);
        String correo = cuenta + "@pixel.test";
        try (Connection c = bd()) {
            // Removes any registroip row for the address the registration code reports, so the
            // test starts without one.
            sql(c, "DELETE FROM registroip WHERE direccionip = ?", ralveren.Registros.obtenerIPUsuario());
        }
        Registros.jTextField1.setText(cuenta);
        Registros.jTextField2.setText("Nombre Prueba");
        Registros.jTextField3.setText(correo);
        Registros.jPasswordField1.setText("clave1");
        Registros.jPasswordField2.setText("clave1");
        ralveren.Registros.procesarRegistro(Registros.RG);

        // A fresh registration must store 300 tokens and a non-empty avatar, open the gift window
        // and send a welcome mail.
        assertEquals("300", valor("tokens", cuenta));
        assertTrue(Integer.parseInt(valor("LENGTH(avatar)", cuenta)) > 0);
        esperar(() -> regalo.RGA.isVisible(), "the gift window did not show");
        assertTrue(hayCorreoPara(correo), "no welcome mail for " + correo);
        regalo.RGA.setVisible(false);

        // An invalid mail address must be refused with no registros row; at 207, mismatched
        // passwords must also be refused.
        assertFalse(ralveren.Registros.registrarUsuario(cuenta + "x", "Nombre", "no-es-un-correo", "a", "a"));
        assertEquals(null, valor("id", cuenta + "x"));
        // Recorded before the attempt so limpiar removes the row if the refusal does not happen.
        cuentas.add(cuenta + "y");
        assertFalse(ralveren.Registros.registrarUsuario(cuenta + "y", "Nombre", cuenta + "y@pixel.test", "clave1", "clave2"));
        assertEquals(null, valor("id", cuenta + "y"));
    }

    @Test
    void recuperarClaveConCodigo() throws Exception {
        String correo = "login" + Long.toString(System.nanoTime(), 36) + "@pixel.test";
        String cuenta = nuevaCuenta(correo, "vieja");
        recuperarDatos rd = recuperarDatos.RD;
        recuperarDatos.jTextField2.setText(correo);
        pulsar(rd, "Enviar código");
        esperar(() -> recuperarDatos.jPanel3.isVisible(), "the code page did not show");
        assertTrue(hayCorreoPara(correo), "no code mail for " + correo);

        // Prefixing "x" makes the typed code always differ from the one sent, so the check must
        // fail and keep the new-password page hidden.
        recuperarDatos.jTextField1.setText("x" + recuperarDatos.codigo);
        pulsar(rd, "Verificar código");
        assertFalse(recuperarDatos.jPanel5.isVisible());
        assertEquals("CODIGO INCORRECTO", Warning.WRTITULO.getText());

        // With the real code, the password page shows; saving moves to the final page and writes
        // the new password.
        recuperarDatos.jTextField1.setText(recuperarDatos.codigo);
        pulsar(rd, "Verificar código");
        assertTrue(recuperarDatos.jPanel5.isVisible());
        recuperarDatos.jPasswordField1.setText("nueva");
        pulsar(rd, "Guardar contraseña");
        assertTrue(recuperarDatos.jPanel4.isVisible());
        assertEquals("nueva", valor("password", cuenta));
        Login.WR.setVisible(false);
    }

    @Test
    void cicloDeTresDiasPremiaYReinicia() throws Exception {
        String cuenta = nuevaCuenta(null, "x");
        try (Connection c = bd()) {
            // Sets 8000 seconds and a cycle start four days back, so the cycle is over when
            // TokenGenerator starts for this account.
            sql(c, "UPDATE registros SET tiempo_total_segundos = 8000, fecha_inicio_ciclo = CURDATE() - INTERVAL 4 DAY WHERE identidad = ?", cuenta);
        }
        Sesion.NombreCuenta = cuenta;
        TokenGenerator tg = new TokenGenerator();
        // Starting must award 100 monedas, reset the seconds to 0 and move the cycle start to
        // today.
        assertEquals("100", valor("monedas", cuenta));
        assertEquals("0", valor("tiempo_total_segundos", cuenta));
        // The comparison expression yields 1 when the stored date equals today.
        assertEquals("1", valor("fecha_inicio_ciclo = CURDATE()", cuenta));
        // Stopping the generator right away must not add a token.
        tg.detener();
        assertEquals("0", valor("tokens", cuenta), "leaving must not give a Lume");
    }

    /**
     * Actualizador works in the working folder: runs the real start in the folder dir, with the
     * update server at vps instead of pixeldesign.vps.host when vps is not null.
     */
    static Process iniciarEn(Path dir, String vps) throws Exception {
        // An old version marker, so the updater sees the server version as newer.
        Files.writeString(dir.resolve("version.txt"), "0.0-antigua");
        List<String> cmd = new ArrayList<>(List.of(Path.of(System.getProperty("java.home"), "bin", "java").toString()));
        for (String p : System.getProperties().stringPropertyNames()) {
            if (p.startsWith("pixeldesign.") || p.startsWith("javax.net.ssl.") || p.equals("jdk.net.hosts.file")) {
                cmd.add("-D" + p + "=" + (vps != null && p.equals("pixeldesign.vps.host") ? vps : System.getProperty(p)));
            }
        }
        // Class path: the folder of the main classes, then the location of AbsoluteLayout, then
        // this JVM's own class path, joined by the platform separator.
        String cp = Path.of(Login.class.getProtectionDomain().getCodeSource().getLocation().toURI()) + File.pathSeparator
                + Path.of(org.netbeans.lib.awtextra.AbsoluteLayout.class.getProtectionDomain().getCodeSource().getLocation().toURI())
                + File.pathSeparator + System.getProperty("java.class.path");
        cmd.addAll(List.of("-cp", cp, "belririx.Login"));
        // stdout and stderr both go to salida.log in dir, which the incomplete-download test
        // reads.
        return new ProcessBuilder(cmd).directory(dir.toFile()).redirectErrorStream(true)
                .redirectOutput(dir.resolve("salida.log").toFile()).start();
    }

    @Test
    void actualizadorDescargaUnaVersionNueva() throws Exception {
        Path dir = Files.createTempDirectory("actualizador");
        Process p = iniciarEn(dir, null);
        try {
            esperar(() -> {
                try {
                    return !Files.readString(dir.resolve("version.txt")).startsWith("0.0-antigua");
                } catch (Exception e) {
                    return false;
                }
            }, "version.txt was not rewritten");
            // A finished update must also leave a non-empty executable and at least one entry in
            // lib.
            assertTrue(Files.size(dir.resolve("PixelDesign.exe")) > 0);
            assertTrue(new File(dir.toFile(), "lib").list().length > 0);
        } finally {
            // The process is stopped and awaited before deleting; paths sorted in reverse put
            // children before their folders, so each folder is empty when it is deleted.
            p.destroy();
            p.waitFor();
            try (Stream<Path> s = Files.walk(dir)) {
                s.sorted((a, b) -> b.compareTo(a)).forEach(f -> f.toFile().delete());
            }
        }
    }

    /** An update server without the executable, then with lib.zip cut short: the version stays old. */
    @Test
    void actualizadorConDescargaIncompletaNoAnotaLaVersion() throws Exception {
        // One 20000-byte entry of random bytes from seed 1, so the archive is the same on every
        // run.
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream z = new ZipOutputStream(zip)) {
            z.putNextEntry(new ZipEntry("libreria.jar"));
            byte[] datos = new byte[20000];
            new Random(1).nextBytes(datos);
            z.write(datos);
        }
        // Case one serves no executable (null gives 404) and the full archive; case two serves an
        // executable and only the first 5000 bytes of the archive.
        byte[][][] servidos = {{null, zip.toByteArray()}, {"exe".getBytes(), Arrays.copyOf(zip.toByteArray(), 5000)}};
        for (byte[][] servido : servidos) {
            // Port 0 lets the system choose a free port, read back at 319.
            HttpServer servidor = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            servidor.createContext("/updates/PixelDesign/", h -> {
                String nombre = h.getRequestURI().getPath().replace("/updates/PixelDesign/", "");
                // version.txt always answers "9.9", newer than the marker; any other name gets
                // 404.
                byte[] cuerpo = nombre.equals("version.txt") ? "9.9".getBytes()
                        : nombre.equals("PixelDesign.exe") ? servido[0] : nombre.equals("lib.zip") ? servido[1] : null;
                // A length of -1 sends the headers with no body.
                h.sendResponseHeaders(cuerpo == null ? 404 : 200, cuerpo == null ? -1 : cuerpo.length);
                if (cuerpo != null) {
                    h.getResponseBody().write(cuerpo);
                }
                h.close();
            });
            servidor.start();
            Path dir = Files.createTempDirectory("actualizador");
            Process p = iniciarEn(dir, "127.0.0.1:" + servidor.getAddress().getPort());
            try {
                // Waits for the log text printed when the update ends, then the version file must
                // still hold the old marker.
                esperar(() -> {
                    try {
                        return Files.readString(dir.resolve("salida.log")).contains("Agregamos Syntetichs");
                    } catch (Exception e) {
                        return false;
                    }
                }, "the update did not end");
                assertEquals("0.0-antigua", Files.readString(dir.resolve("version.txt")));
            } finally {
                p.destroy();
                p.waitFor();
                servidor.stop(0);
                try (Stream<Path> s = Files.walk(dir)) {
                    s.sorted((a, b) -> b.compareTo(a)).forEach(f -> f.toFile().delete());
                }
            }
        }
    }
}
