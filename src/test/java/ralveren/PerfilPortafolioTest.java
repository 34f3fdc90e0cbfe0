/*
 * Exercises the profile and portfolio screens against the live database. Before all tests, a fresh
 * account YO is created, a home window is built and the session is loaded. The tests then fill
 * static form fields, call the static Portafolio, comentarios, perfil and verTrabajosDebutantes
 * methods directly, and check both the tables and the static components those methods update. The
 * four accounts share one random suffix, and their rows in five tables are deleted after all
 * tests. Several tests switch Sesion.NombreCuenta to another account and back, since the loaders
 * read the session.
 */
package ralveren;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Arrays;
import java.util.Random;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import belririx.home;
import pd_InterfacesGraficas.AgregarPortafolio;
import pd_InterfacesGraficas.Baners;
import pd_InterfacesGraficas.InsertarImagen;
import pd_InterfacesGraficas.comentar;
import pd_InterfacesGraficas.folio;
import pd_InterfacesGraficas.pd_perfil;
import pd_InterfacesGraficas_Performance.PerformancePortafolio;
import pd_InterfacesGraficas_Performance.PerformancePortafolioInfo;

/** Own profile and banner, portfolios and gallery, comments, a project opened from the feed. */
class PerfilPortafolioTest {

    /**
     * The random value is below 1,000,000, so the base-36 suffix has at most four digits (36^4 =
     * 1,679,616). All four account names share it.
     */
    static final String SUF = Integer.toString(new Random().nextInt(1_000_000), 36);
    static final String YO = "perfil_" + SUF;
    static final String OTRO = "perfilo_" + SUF;
    static final String TERCERO = "perfilt_" + SUF, CUARTO = "perfilc_" + SUF;

    /**
     * Connection settings come from the pixeldesign.db.* system properties, and each helper opens
     * its own connection.
     */
    static Connection bd() throws Exception {
        return DriverManager.getConnection(System.getProperty("pixeldesign.db.url"),
                System.getProperty("pixeldesign.db.user"), System.getProperty("pixeldesign.db.password"));
    }

    static void sql(String sql, Object... v) throws Exception {
        try (Connection c = bd(); PreparedStatement ps = c.prepareStatement(sql)) {
            for (int i = 0; i < v.length; i++) {
                ps.setObject(i + 1, v[i]);
            }
            ps.executeUpdate();
        }
    }

    /**
     * Returns the first column of the first row as a string, or null when there is no row. Counts
     * therefore come back as strings, which is why the assertions compare with "2".
     */
    static String uno(String sql, Object... v) throws Exception {
        try (Connection c = bd(); PreparedStatement ps = c.prepareStatement(sql)) {
            for (int i = 0; i < v.length; i++) {
                ps.setObject(i + 1, v[i]);
            }
            ResultSet rs = ps.executeQuery();
            return rs.next() ? rs.getString(1) : null;
        }
    }

    /**
     * Writes a 40x30 JPEG of a single colour to a temp file that is removed when the JVM exits.
     * Different colours give different bytes, which the banner test compares with what was stored.
     */
    static File imagen(int rgb) throws Exception {
        BufferedImage img = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 40; x++) {
            for (int y = 0; y < 30; y++) {
                img.setRGB(x, y, rgb);
            }
        }
        File f = File.createTempFile("perfil", ".jpg");
        f.deleteOnExit();
        ImageIO.write(img, "jpg", f);
        return f;
    }

    /**
     * The same image serves as avatar and banner. The role, level, occupation and the counts 2, 5
     * and 7 are the values the own-profile test expects to see.
     */
    static void usuario(String cuenta) throws Exception {
        byte[] avatar = Files.readAllBytes(imagen(0x3366aa).toPath());
        sql("INSERT INTO registros (identidad, Nombre, correo, password, rol, nivel, ocupacion, amigos, valoraciones, seguidores, avatar, BanersUsuario) "
                + "VALUES (?,?,?,?,?,?,?,?,?,?,?,?)", cuenta, "Nombre " + cuenta, cuenta + "@correo.example", "clave123",
                "Ilustrador", "Debutante", "Pintor digital", 2, 5, 7, avatar, avatar);
    }

    /**
     * Fills the AgregarPortafolio fields and the image path, then creates the project for the
     * account in Sesion.NombreCuenta.
     */
    static void proyecto(String nombre) throws Exception {
        AgregarPortafolio.txtNombreProyecto.setText(nombre);
        AgregarPortafolio.txtDescripcionProyecto.setText("Descripcion de " + nombre);
        AgregarPortafolio.rutaIMG = imagen(0xaa3300).getPath();
        Portafolio.CrearNuevoProyecto();
    }

    @BeforeAll
    static void iniciar() throws Exception {
        usuario(YO);
        usuario(OTRO);
        Sesion.NombreCuenta = YO;
        // The home window is built before the session load, whose results appear in the pd_perfil
        // fields checked by the first test.
        new home();
        Sesion.CargaDatosDeUsuario();
    }

    @AfterAll
    static void limpiar() throws Exception {
        for (String cuenta : new String[] {YO, OTRO, TERCERO, CUARTO}) {
            sql("DELETE FROM registros WHERE identidad = ?", cuenta);
            sql("DELETE FROM config_perfil WHERE identidad = ?", cuenta);
            sql("DELETE FROM portafolios WHERE identidad_autor = ?", cuenta);
            sql("DELETE FROM imagenes_portafolioz WHERE autor_proyecto = ?", cuenta);
            sql("DELETE FROM comentarios WHERE autorComentario = ?", cuenta);
        }
    }

    @Test
    void perfilPropioMuestraLosDatosDelUsuario() {
        assertEquals(YO, pd_perfil.txtIdentidad.getText());
        assertEquals("Debutante", pd_perfil.txtCategoriaDeNivel.getText());
        assertEquals("Ilustrador", pd_perfil.txtRol.getText());
        assertEquals("Pintor digital", pd_perfil.txtOcupacion.getText());
        assertEquals("5", pd_perfil.CTDvaloraciones.getText());
        assertEquals("2", pd_perfil.CTDamigos.getText());
        assertEquals("7", pd_perfil.CTDseguidores.getText());
        assertNotNull(pd_perfil.avatar.getIcon());
        assertTrue(pd_perfil.jButton7.isVisible());
    }

    @Test
    void perfilPropioSinAvatarMuestraLosDatosDelUsuario() throws Exception {
        // A further account has its avatar set to NULL after the insert, to check that the load
        // still fills the identity and mail without one.
        String sin = "perfils_" + SUF;
        usuario(sin);
        sql("UPDATE registros SET avatar = NULL WHERE identidad = ?", sin);
        try {
            Sesion.NombreCuenta = sin;
            Sesion.CargaDatosDeUsuario();
            assertEquals(sin, pd_perfil.txtIdentidad.getText());
            assertEquals(sin + "@correo.example", Sesion.correo);
        } finally {
            sql("DELETE FROM registros WHERE identidad = ?", sin);
            // YO's session is reloaded in finally, so later tests see YO's profile again.
            Sesion.NombreCuenta = YO;
            Sesion.CargaDatosDeUsuario();
        }
    }

    @Test
    void cambioDeBanersSeGuardaYSeMuestraDesdeElPrimero() throws Exception {
        // Two banners in a row: the stored bytes must follow each change, and config_perfil must
        // end up with one row for YO, not one per save.
        for (int color : new int[] {0x00ff00, 0x0000ff}) {
            File f = imagen(color);
            Baners.jLabel2.setText(f.getPath());
            // The icon is cleared first, so the assertion below shows that VerCFG set it again.
            pd_perfil.FondoBaners.setIcon(null);
            perfil.VerCFG();
            try (Connection c = bd(); PreparedStatement ps = c.prepareStatement("SELECT BanersUsuario FROM registros WHERE identidad = ?")) {
                ps.setString(1, YO);
                ResultSet rs = ps.executeQuery();
                assertTrue(rs.next());
                assertArrayEquals(Files.readAllBytes(f.toPath()), rs.getBytes(1));
            }
            assertNotNull(pd_perfil.FondoBaners.getIcon());
        }
        assertEquals("1", uno("SELECT COUNT(*) FROM config_perfil WHERE identidad = ?", YO));
    }

    @Test
    void proyectosCreadosSeListanYSeAbrenConSuGaleria() throws Exception {
        // Projects are created in the order A, then B. The newest goes into port1, so port1 shows
        // B and port2 shows A.
        proyecto("Obra A " + SUF);
        proyecto("Obra B " + SUF);
        assertEquals("2", uno("SELECT COUNT(*) FROM portafolios WHERE identidad_autor = ?", YO));
        assertTrue(Arrays.asList(PerformancePortafolio.contenedorPortafolio.getComponents()).contains(Portafolio.port2));
        assertEquals("Obra B " + SUF, Portafolio.port1.txtnombreProyecto.getText());
        assertEquals("Obra A " + SUF, Portafolio.port2.txtnombreProyecto.getText());

        // likes is set directly in the table so the info panel's jLabel5 can be checked for "200".
        sql("UPDATE portafolios SET likes = 200 WHERE nombre_proyecto = ?", "Obra A " + SUF);
        Portafolio.AutorP = YO;
        Portafolio.NombreP = "Obra A " + SUF;
        // VerContenidoFolios opens the project named by AutorP and NombreP. The gallery stays
        // hidden while the project has no images.
        Portafolio.VerContenidoFolios();
        assertEquals("Obra A " + SUF, PerformancePortafolioInfo.txtNombreProyecto.getText());
        assertEquals("200", PerformancePortafolioInfo.jLabel5.getText());
        assertTrue(Arrays.asList(pd_perfil.panelPerformanceGeneral.getComponents()).contains(Portafolio.PortInfo));
        assertFalse(PerformancePortafolioInfo.galeria.isVisible());

        // After two images are added, the gallery is visible, slot 2 is filled and slot 3 stays
        // empty.
        for (int i = 1; i <= 2; i++) {
            InsertarImagen.rutaIMGG = imagen(0x101010 * i).getPath();
            Portafolio.AgregarImagenGaleria();
        }
        assertEquals("2", uno("SELECT COUNT(*) FROM imagenes_portafolioz WHERE nombre_proyecto = ?", "Obra A " + SUF));
        assertTrue(PerformancePortafolioInfo.galeria.isVisible());
        assertNotNull(PerformancePortafolioInfo.proyectoIMG2.getIcon());
        assertEquals(null, PerformancePortafolioInfo.proyectoIMG3.getIcon());

        // Going back to the portfolio list removes the info panel from panelPerformanceGeneral.
        pd_perfil.MostrarInterface_PerformancePortafolio();
        assertFalse(Arrays.asList(pd_perfil.panelPerformanceGeneral.getComponents()).contains(Portafolio.PortInfo));
    }

    /**
     * Inserts a project row directly, without going through the UI, with zero views, likes and
     * comments.
     */
    static void proyectoDe(String autor, String nombre) throws Exception {
        byte[] png = Files.readAllBytes(imagen(0x336633).toPath());
        sql("INSERT INTO portafolios (nombre_proyecto, identidad_autor, descripcion, vistas, likes, portada_img, avatarAutor, comentarios) VALUES (?,?,?,0,0,?,?,0)",
                nombre, autor, "d", png, png);
    }

    @Test
    void laListaPropiaNoConservaTarjetasDeOtroUsuario() throws Exception {
        // TERCERO gets five projects and is shown first, then YO's own list is loaded. The
        // container must then hold exactly YO's project count, so no card from TERCERO may remain.
        for (int i = 1; i <= 5; i++) {
            proyectoDe(TERCERO, "Obra T" + i + " " + SUF);
        }
        Portafolio.UsuarioSeleccionado = TERCERO;
        Portafolio.VisualizarProyectosUsuarioSeleccionado();
        Sesion.NombreCuenta = YO;
        Portafolio.VisualizarProyectos();
        assertEquals(uno("SELECT COUNT(*) FROM portafolios WHERE identidad_autor = ?", YO),
                String.valueOf(PerformancePortafolio.contenedorPortafolio.getComponentCount()));
    }

    @Test
    void laGaleriaMuestraSoloLasImagenesDelAutorDelProyecto() throws Exception {
        String obra = "Obra G " + SUF;
        // Two authors share the project name, and only CUARTO has a gallery image. Opening
        // TERCERO's project must therefore show no gallery and an empty first slot.
        proyectoDe(TERCERO, obra);
        proyectoDe(CUARTO, obra);
        sql("INSERT INTO imagenes_portafolioz (nombre_proyecto, autor_proyecto, img) VALUES (?,?,?)",
                obra, CUARTO, Files.readAllBytes(imagen(0x00ff00).toPath()));
        Portafolio.AutorP = TERCERO;
        Portafolio.NombreP = obra;
        Portafolio.VerContenidoFolios();
        assertEquals(TERCERO, Portafolio.AutorProyecto);
        assertFalse(PerformancePortafolioInfo.galeria.isVisible());
        assertEquals(null, PerformancePortafolioInfo.proyectoIMG1.getIcon());
    }

    @Test
    void comentariosSePublicanListanYBorranConElContador() throws Exception {
        String obra = "Obra C " + SUF;
        proyecto(obra);
        comentar.NombreProyectoSeleccionado = obra;
        comentar.AutorProyectoSeleccionado = YO;
        // Each comment raises the stored counter, the number of listed cards and the counter label
        // by one.
        for (String texto : new String[] {"Primero", "Segundo"}) {
            comentar.cajaComentario.setText(texto);
            comentarios.CrearNuevoComentario();
        }
        assertEquals("2", uno("SELECT comentarios FROM portafolios WHERE nombre_proyecto = ?", obra));
        assertEquals(2, folio.ContenedorComentarios.getComponentCount());
        assertEquals("2", folio.txtcoment.getText());

        // The comment in coment1 is deleted using that card's id and author. The card left
        // afterwards holds "Segundo", so coment1 had shown "Primero".
        Sesion.idComentarioEliminar = Integer.parseInt(comentarios.coment1.idComentario.getText());
        Sesion.autorComentarioSeleccionadoParaEliminar = comentarios.coment1.autorComentariotxt.getText();
        comentarios.EliminarComentario();
        assertEquals("1", uno("SELECT comentarios FROM portafolios WHERE nombre_proyecto = ?", obra));
        assertEquals("1", uno("SELECT COUNT(*) FROM comentarios WHERE proyecto = ?", obra));
        assertEquals(1, folio.ContenedorComentarios.getComponentCount());
        assertEquals("Segundo", comentarios.coment1.jTextArea1.getText());
    }

    @Test
    void borrarUnComentarioDeMasDeDiezBajaElContadorEnUno() throws Exception {
        String obra = "Obra D " + SUF;
        proyecto(obra);
        byte[] avatar = Files.readAllBytes(imagen(0x3366aa).toPath());
        // Twelve comments are inserted straight into the table and the counter is set to match.
        // With more than ten comments, deleting one must bring the counter to 11.
        for (int i = 0; i < 12; i++) {
            sql("INSERT INTO comentarios (autorComentario, comentario, autorProyecto, proyecto, avatarAutorComentario) VALUES (?,?,?,?,?)",
                    YO, "Comentario " + i, YO, obra, avatar);
        }
        sql("UPDATE portafolios SET comentarios = 12 WHERE nombre_proyecto = ?", obra);
        comentar.NombreProyectoSeleccionado = obra;
        comentarios.LeerComentarios();
        Sesion.idComentarioEliminar = Integer.parseInt(comentarios.coment1.idComentario.getText());
        Sesion.autorComentarioSeleccionadoParaEliminar = YO;
        comentarios.EliminarComentario();
        assertEquals("11", uno("SELECT comentarios FROM portafolios WHERE nombre_proyecto = ?", obra));
    }

    @Test
    void proyectoElegidoEnElFeedAbrePerfilYProyectoDelAutor() throws Exception {
        // The project is created under OTRO by switching the session just for that call.
        Sesion.NombreCuenta = OTRO;
        proyecto("Obra D " + SUF);
        Sesion.NombreCuenta = YO;

        Sesion.AutorTrabajoSeleccionado = OTRO;
        Sesion.TituloTrabajoSeleccionado = "Obra D " + SUF;
        try {
            // Opening a feed item must show the author's profile with only that project listed,
            // hide jButton1, and open that project's info panel.
            verTrabajosDebutantes.VisualizarProyectosDeUnUsuarioSeleccionado();
            assertEquals(OTRO, pd_perfil.txtIdentidad.getText());
            assertEquals(1, PerformancePortafolio.contenedorPortafolio.getComponentCount());
            assertEquals("Obra D " + SUF, Portafolio.port1.txtnombreProyecto.getText());
            assertFalse(PerformancePortafolio.jButton1.isVisible());
            assertEquals("Obra D " + SUF, PerformancePortafolioInfo.txtNombreProyecto.getText());
            assertEquals(OTRO, Portafolio.AutorProyecto);
            assertTrue(Arrays.asList(pd_perfil.panelPerformanceGeneral.getComponents()).contains(Portafolio.PortInfo));
        } finally {
            // Reloading the session account in finally restores the own profile even when an
            // assertion fails.
            Sesion.CargaDatosDeUsuario();
        }
        // Back on one's own profile the list shows, not the other author's project.
        assertTrue(Arrays.asList(pd_perfil.panelPerformanceGeneral.getComponents()).contains(pd_perfil.portafolio));
    }
}
