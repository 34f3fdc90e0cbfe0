/*
 * Tests navigation in the home window, the project feed, likes and missions against a live
 * database. The window is built once on the event thread, with a session user who has 10 tokens.
 * Tests press navigation buttons found by their text and check the route label and the panel
 * shown, or call the like and mission code directly and read the results back with entero. Each
 * user made by usuario is recorded, and after all tests its rows in five tables are deleted before
 * the windows are closed.
 */
package belririx;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.UUID;

import javax.imageio.ImageIO;
import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import pd_InterfacesGraficas.comentar;
import pd_InterfacesGraficas.pd_debutantes;
import pd_InterfacesGraficas.pd_graphicsArt;
import pd_InterfacesGraficas.pd_perfil;
import pd_InterfacesGraficas_Performance_Productos.producto1;
import ralveren.Misiones;
import ralveren.Sesion;
import ralveren.TrabajosPublicaciones;
import ralveren.graphicsArt;
import ralveren.likes;

/**
 * Navigation of home, the project feed, likes and missions.
 */
class HomeTest {

    /**
     * Taken from home.currentInstance, because the object built inside invokeAndWait is not kept.
     */
    static home ventana;
    /**
     * Every user this class creates. cerrar deletes all of their rows.
     */
    static java.util.List<String> usuarios = new java.util.ArrayList<>();
    static byte[] png;

    static Connection db() throws Exception {
        return DriverManager.getConnection(System.getProperty("pixeldesign.db.url"),
                System.getProperty("pixeldesign.db.user"), System.getProperty("pixeldesign.db.password"));
    }

    static void sql(String sql, Object... valores) throws Exception {
        try (Connection c = db(); PreparedStatement ps = c.prepareStatement(sql)) {
            for (int i = 0; i < valores.length; i++) {
                ps.setObject(i + 1, valores[i]);
            }
            ps.executeUpdate();
        }
    }

    /**
     * Returns the first column of the first row as an int, or -1 when no row matches. COUNT
     * queries always return a row, so -1 only appears for lookups such as a missing mission.
     */
    static int entero(String sql, Object... valores) throws Exception {
        try (Connection c = db(); PreparedStatement ps = c.prepareStatement(sql)) {
            for (int i = 0; i < valores.length; i++) {
                ps.setObject(i + 1, valores[i]);
            }
            ResultSet rs = ps.executeQuery();
            return rs.next() ? rs.getInt(1) : -1;
        }
    }

    /**
     * The name is "home" plus the first eight characters of a random UUID. It is recorded before
     * the insert, so cleanup still covers it if a later step fails.
     */
    static String usuario(int tokens) throws Exception {
        String u = "home" + UUID.randomUUID().toString().substring(0, 8);
        usuarios.add(u);
        sql("INSERT INTO registros (identidad, Nombre, correo, password, rol, nivel, ocupacion, tokens, avatar) VALUES (?,?,?,?,?,?,?,?,?)",
                u, "Prueba", u + "@example.com", "clave", "Artista", "Novato", "Pintor", tokens, png);
        return u;
    }

    /**
     * Searches by exact button text from the content pane down. If no button matches, boton
     * returns null and the NullPointerException comes out of invokeAndWait as an
     * InvocationTargetException.
     */
    static void click(String texto) throws Exception {
        SwingUtilities.invokeAndWait(() -> boton(ventana.getContentPane(), texto).doClick());
    }

    /**
     * Depth-first search that also descends into buttons, since every Swing component is a
     * Container. The first match in component order wins.
     */
    static AbstractButton boton(Container c, String texto) {
        for (Component k : c.getComponents()) {
            if (k instanceof AbstractButton && texto.equals(((AbstractButton) k).getText())) {
                return (AbstractButton) k;
            }
            if (k instanceof Container) {
                AbstractButton b = boton((Container) k, texto);
                if (b != null) {
                    return b;
                }
            }
        }
        return null;
    }

    /**
     * Waits up to 200 x 100 ms, or 20 seconds, while the loading indicator is visible. It then
     * waits 500 ms more so the last updates can land.
     */
    static void esperarCarga() throws Exception {
        for (int i = 0; i < 200 && home.cargaHome.isVisible(); i++) {
            Thread.sleep(100);
        }
        Thread.sleep(500);
    }

    @BeforeAll
    static void crearVentana() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(20, 20, BufferedImage.TYPE_INT_RGB), "png", out);
        png = out.toByteArray();
        // The session user exists with 10 tokens before the window is built, so home loads a real
        // account.
        Sesion.NombreCuenta = usuario(10);
        SwingUtilities.invokeAndWait(() -> new home());
        ventana = home.currentInstance;
    }

    @AfterAll
    static void cerrar() throws Exception {
        // Loading is allowed to finish before rows are deleted. registros is deleted last for each
        // user.
        esperarCarga();
        for (String u : usuarios) {
            sql("DELETE FROM portafolios WHERE identidad_autor = ?", u);
            sql("DELETE FROM likes WHERE Emisor = ?", u);
            sql("DELETE FROM misiones WHERE autorMision = ?", u);
            sql("DELETE FROM graphicsarts WHERE Autor = ?", u);
            sql("DELETE FROM registros WHERE identidad = ?", u);
        }
        SwingUtilities.invokeAndWait(() -> {
            ventana.dispose();
            Login.WR.setVisible(false);
        });
    }

    @Test
    void cadaRutaMuestraSuPantallaYSuRuta() throws Exception {
        // Each route button sets sourcetxt. The "Amigos" button maps to "/BuscarAmigos", and
        // "MyFolio" shows pd_perfil.portafolio inside the profile panel rather than replacing the
        // content. The final sleep lets the friends screen load before the next test.
        click("Home");
        assertEquals("/Home", home.sourcetxt.getText());
        assertTrue(home.contenido.getComponent(0) instanceof pd_graphicsArt);
        esperarCarga();
        click("Perfil");
        assertEquals("/Perfil", home.sourcetxt.getText());
        assertTrue(home.contenido.getComponent(0) instanceof pd_perfil);
        esperarCarga();
        assertEquals(Sesion.NombreCuenta, home.identidad.getText());
        click("MyFolio");
        assertEquals("/MyFolio", home.sourcetxt.getText());
        assertSame(pd_perfil.portafolio, pd_perfil.panelPerformanceGeneral.getComponent(0));
        esperarCarga();
        click("Amigos");
        assertEquals("/BuscarAmigos", home.sourcetxt.getText());
        Thread.sleep(1500);
    }

    @Test
    void elFeedLlenaLasTarjetasConLosProyectosMasNuevos() throws Exception {
        // Both rows belong to a new author, and "nuevo" is inserted second. The first card must
        // show it, with likes 5 and comments 2 as text, and the second card must show the older
        // row.
        String autor = usuario(0);
        sql("INSERT INTO portafolios (nombre_proyecto, identidad_autor, likes, comentarios, portada_img, avatarAutor) VALUES (?,?,?,?,?,?)",
                autor + " viejo", autor, 1, 0, png, png);
        sql("INSERT INTO portafolios (nombre_proyecto, identidad_autor, likes, comentarios, portada_img, avatarAutor) VALUES (?,?,?,?,?,?)",
                autor + " nuevo", autor, 5, 2, png, png);
        click("Trabajos");
        assertEquals("/Trabajos", home.sourcetxt.getText());
        assertTrue(home.contenido.getComponent(0) instanceof pd_debutantes);
        esperarCarga();
        assertFalse(home.cargaHome.isVisible());
        assertSame(pd_debutantes.contenedorDeDebuts, TrabajosPublicaciones.ct1.getParent());
        assertEquals(autor + " nuevo", welteVel.content1.proyectonombretxt.getText());
        assertEquals(autor, welteVel.content1.identidadautor.getText());
        assertEquals("5", welteVel.content1.likes_2.getText());
        assertEquals("2", welteVel.content1.comentario.getText());
        assertEquals(autor + " viejo", welteVel.content2.proyectonombretxt.getText());
    }

    @Test
    void unLikeCuentaUnaVezAvanzaLaMisionYElRepetidoSeRechaza() throws Exception {
        // The author starts with 100 tokens and an active Unique Like mission at resource 9 worth
        // 25 lumes. The like comes from a second, new user.
        String autor = usuario(100);
        String proyecto = autor + " obra";
        sql("INSERT INTO portafolios (nombre_proyecto, identidad_autor, likes, portada_img, avatarAutor) VALUES (?,?,0,?,?)", proyecto, autor, png, png);
        sql("INSERT INTO misiones (nombre_mision, autorMision, estadoMision, LumesObtenidos, RecursoObtenido) VALUES ('Unique Like',?,'Activada',25,9)", autor);
        String antes = Sesion.NombreCuenta;
        Sesion.NombreCuenta = usuario(0);
        try {
            // Both passes assert the same values. After the first like there is one like row and
            // the project has 1 like. The resource goes from 9 to 10 and the tokens from 100 to
            // 125. The second pass must change nothing, so a repeated like is rejected.
            for (int vez = 0; vez < 2; vez++) {
                // what the heart of a content card does
                comentar.NombreProyectoSeleccionado = proyecto;
                comentar.AutorProyectoSeleccionado = autor;
                likes.NombreDelAutorDeProyecto = autor;
                likes.ValidamosLikes();
                assertEquals(1, entero("SELECT COUNT(*) FROM likes WHERE nombreProyecto = ?", proyecto));
                assertEquals(1, entero("SELECT likes FROM portafolios WHERE nombre_proyecto = ?", proyecto));
                assertEquals(10, entero("SELECT RecursoObtenido FROM misiones WHERE autorMision = ?", autor));
                assertEquals(125, entero("SELECT tokens FROM registros WHERE identidad = ?", autor));
            }
        } finally {
            Sesion.NombreCuenta = antes;
        }
    }

    @Test
    void aceptarUnaMisionLaGuardaYVerMisionesActivasOcultaElBoton() throws Exception {
        // The missions button leads to the "/Tienda" route. Accepting polls up to ten seconds for
        // the mission row, which must be active with 25 lumes.
        click("Misiones");
        assertEquals("/Tienda", home.sourcetxt.getText());
        assertTrue(producto1.jButton1.isVisible());
        SwingUtilities.invokeAndWait(() -> producto1.jButton1.doClick());
        for (int i = 0; i < 100 && entero("SELECT COUNT(*) FROM misiones WHERE autorMision = ?", Sesion.NombreCuenta) < 1; i++) {
            Thread.sleep(100);
        }
        assertEquals(25, entero("SELECT LumesObtenidos FROM misiones WHERE autorMision = ? AND nombre_mision = 'Unique Like' AND estadoMision = 'Activada'", Sesion.NombreCuenta));
        Thread.sleep(500);
        // The widgets are reset first, so VerMisionesActivas itself must hide the button and show
        // the active marker.
        producto1.jButton1.setVisible(true);
        producto1.activa.setVisible(false);
        Misiones.VerMisionesActivas();
        assertFalse(producto1.jButton1.isVisible());
        assertTrue(producto1.activa.isVisible());
    }

    @Test
    void unaValoracionNoDejaSinGuardarLaSiguienteMision() throws Exception {
        // The author has an active Arte Invaluable mission at resource 0 and one graphics-art row.
        // Pointing VariableInsercion at that row lets BuscamosAutorPorVariable raise the resource
        // to 1.
        String autor = usuario(0);
        sql("INSERT INTO misiones (nombre_mision, autorMision, estadoMision, LumesObtenidos, RecursoObtenido) VALUES ('Arte Invaluable',?,'Activada',350,0)", autor);
        sql("INSERT INTO graphicsarts (Autor, tipoAnimacion) VALUES (?, 'Vaiven Inspirador')", autor);
        graphicsArt.VariableInsercion = entero("SELECT MAX(id) FROM graphicsarts WHERE Autor = ?", autor);
        Misiones.BuscamosAutorPorVariable();
        assertEquals(1, entero("SELECT RecursoObtenido FROM misiones WHERE autorMision = ?", autor));
        String antes = Sesion.NombreCuenta;
        Sesion.NombreCuenta = usuario(0);
        try {
            // A second user accepts the same mission after each resource step. The count must grow
            // from 1 to 4, so none of those steps blocks the next acceptance.
            Misiones.NombreMisionSeleccionada = "Arte Invaluable";
            Misiones.InstruccionesMision = "prueba";
            Misiones.LumesObtenidos = 350;
            Misiones.AceptarUnaMision();
            assertEquals(1, entero("SELECT COUNT(*) FROM misiones WHERE autorMision = ?", Sesion.NombreCuenta));
            Misiones.InsertarRecursoArteInvaluable();
            Misiones.AceptarUnaMision();
            assertEquals(2, entero("SELECT COUNT(*) FROM misiones WHERE autorMision = ?", Sesion.NombreCuenta));
            likes.NombreDelAutorDeProyecto = autor; // no Unique Like mission
            Misiones.InsertarRecursoUniqueLike();
            Misiones.AceptarUnaMision();
            assertEquals(3, entero("SELECT COUNT(*) FROM misiones WHERE autorMision = ?", Sesion.NombreCuenta));
            // Points the check at the author, who has no Unique Like mission. Another acceptance
            // must still be stored after the check.
            comentar.AutorProyectoSeleccionado = autor;
            Misiones.verificarCuantosRecursosUnicLikeTieneAhora();
            Misiones.AceptarUnaMision();
            assertEquals(4, entero("SELECT COUNT(*) FROM misiones WHERE autorMision = ?", Sesion.NombreCuenta));
        } finally {
            Sesion.NombreCuenta = antes;
        }
    }
}
