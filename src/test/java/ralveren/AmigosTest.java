/*
 * Integration tests for user search, friend requests, accepting, denying and removing friends, and
 * viewing another user's profile, run through the static fields and methods of ralveren and the
 * panels against the database. All six account names share one run suffix; A, B and C are inserted
 * before all tests, and D, E and F by the tests that need them. como fills the Sesion statics to
 * act as a user, vinculo inserts friendship rows directly, and estado reads them back in one
 * direction. limpiar deletes amygos, portafolios and registros rows for all six names on the
 * shared connection.
 */
package ralveren;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import belririx.Login;
import belririx.Warning;
import belririx.home;
import pd_InterfacesGraficas.PanelAmigos;
import pd_InterfacesGraficas.pd_perfil;
import pd_InterfacesGraficas_Performance.PerformancePortafolio;
import pd_InterfacesGraficas.pd_buscarUsuarios;

/** Search, another user's profile, friend request, accept/deny, remove; through ralveren and MariaDB. */
class AmigosTest {

    /**
     * Base-36 nanoTime suffix, so every run uses new account names.
     */
    static final String S = Long.toString(System.nanoTime(), 36);
    static final String A = "amigosA" + S, B = "amigosB" + S, C = "amigosC" + S, D = "amigosD" + S, E = "amigosE" + S, F = "amigosF" + S;
    /**
     * Opened in usuarios, used by every helper and test, and closed in limpiar.
     */
    static Connection db;

    @BeforeAll
    static void usuarios() throws Exception {
        db = DriverManager.getConnection(System.getProperty("pixeldesign.db.url"),
                System.getProperty("pixeldesign.db.user"), System.getProperty("pixeldesign.db.password"));
        // Three users with the same rol and nivel, each with a 10-byte all-zero avatar.
        for (String u : new String[] {A, B, C}) {
            PreparedStatement ps = db.prepareStatement("INSERT INTO registros (identidad, Nombre, rol, nivel, ocupacion, avatar) VALUES (?,?,?,?,?,?)");
            ps.setString(1, u);
            ps.setString(2, "Nombre " + u);
            ps.setString(3, "Ilustrador");
            ps.setString(4, "Novato");
            ps.setString(5, "Artista");
            ps.setBytes(6, new byte[10]);
            ps.executeUpdate();
        }
        // Built once before any test; the tests then use the static components of these two
        // panels.
        new pd_buscarUsuarios();
        new PanelAmigos();
    }

    @AfterAll
    static void limpiar() throws Exception {
        // Deletes links in either direction first, then portfolios, then the accounts themselves.
        for (String u : new String[] {A, B, C, D, E, F}) {
            PreparedStatement ps = db.prepareStatement("DELETE FROM amygos WHERE emisorSolicitud=? OR receptorSolicitud=?");
            ps.setString(1, u);
            ps.setString(2, u);
            ps.executeUpdate();
            ps = db.prepareStatement("DELETE FROM portafolios WHERE identidad_autor=?");
            ps.setString(1, u);
            ps.executeUpdate();
            ps = db.prepareStatement("DELETE FROM registros WHERE identidad=?");
            ps.setString(1, u);
            ps.executeUpdate();
        }
        db.close();
        Login.WR.setVisible(false);
    }

    /**
     * The code under test reads the acting user from these Sesion statics; rol and nivel match the
     * inserted users.
     */
    static void como(String cuenta) {
        Sesion.NombreCuenta = cuenta;
        Sesion.rol = "Ilustrador";
        Sesion.nivel = "Novato";
        Sesion.IMG_propietarioCuenta = new byte[10];
    }

    /**
     * Reads the link only in the direction emisor to receptor, returns null when there is none,
     * and fails if a second row exists.
     */
    static String estado(String emisor, String receptor) throws Exception {
        PreparedStatement ps = db.prepareStatement("SELECT estado FROM amygos WHERE emisorSolicitud=? AND receptorSolicitud=?");
        ps.setString(1, emisor);
        ps.setString(2, receptor);
        ResultSet rs = ps.executeQuery();
        String e = rs.next() ? rs.getString(1) : null;
        assertFalse(rs.next(), "una sola fila por vinculo");
        return e;
    }

    static void vinculo(String emisor, String receptor, String estado) throws Exception {
        // Inserts a link row directly, without the checks in EnviarSolicitud.
        PreparedStatement ps = db.prepareStatement("INSERT INTO amygos (emisorSolicitud, receptorSolicitud, estado, rolEmisor, nivelEmisor, avatarEmisor, avatarReceptor) VALUES (?,?,?,?,?,?,?)");
        ps.setString(1, emisor);
        ps.setString(2, receptor);
        ps.setString(3, estado);
        ps.setString(4, "Ilustrador");
        ps.setString(5, "Novato");
        ps.setBytes(6, new byte[10]);
        ps.setBytes(7, new byte[10]);
        ps.executeUpdate();
    }

    @Test
    void buscaPorNombreYPorCuentaYLaCajaVaciaLimpia() {
        // One search object is reused for three searches: by exact name of B, by account name of
        // C, and with empty text, which must leave no cards.
        hiloBusquedaUsuarios h = new hiloBusquedaUsuarios("t");
        pd_buscarUsuarios.EntidadUsuarioAbuscar.setText("Nombre " + B);
        h.iniciarCargaBusquedaUsuarios();
        assertEquals(1, BuscarUsuarios.Cantidad);
        assertEquals(B, BuscarUsuarios.UsuarioEncontrado1);
        assertEquals(1, pd_buscarUsuarios.contenedorDeUsuarios.getComponentCount());
        assertEquals("1 Resultados", pd_buscarUsuarios.txtcantidad.getText());

        pd_buscarUsuarios.EntidadUsuarioAbuscar.setText(C);
        h.iniciarCargaBusquedaUsuarios();
        assertEquals(C, BuscarUsuarios.UsuarioEncontrado1);
        assertEquals(1, pd_buscarUsuarios.contenedorDeUsuarios.getComponentCount());

        pd_buscarUsuarios.EntidadUsuarioAbuscar.setText("");
        h.iniciarCargaBusquedaUsuarios();
        assertEquals(0, pd_buscarUsuarios.contenedorDeUsuarios.getComponentCount());
    }

    @Test
    void laSolicitudDesdeLaSegundaTarjetaLlevaElAvatarDeEseUsuario() throws Exception {
        for (String u : new String[] {D, E}) { // two accounts with the same name, each its own avatar
            PreparedStatement ps = db.prepareStatement("INSERT INTO registros (identidad, Nombre, avatar) VALUES (?,?,?)");
            ps.setString(1, u);
            ps.setString(2, "Mismo " + S);
            // Each avatar is the account name's bytes, so the avatar stored in the request can be
            // compared with the receptor name.
            ps.setBytes(3, u.getBytes());
            ps.executeUpdate();
        }
        como(A);
        pd_buscarUsuarios.EntidadUsuarioAbuscar.setText("Mismo " + S);
        new hiloBusquedaUsuarios("t").iniciarCargaBusquedaUsuarios();
        assertEquals(2, BuscarUsuarios.Cantidad);
        Users.UsuarioContent.btnAgregarAmigo2.doClick(); // the second card's button (sends on its own thread)
        PreparedStatement ps = db.prepareStatement("SELECT receptorSolicitud, avatarReceptor FROM amygos WHERE emisorSolicitud=? AND receptorSolicitud IN (?,?)");
        ps.setString(1, A);
        ps.setString(2, D);
        ps.setString(3, E);
        ResultSet rs = ps.executeQuery();
        // The request is sent on another thread, so the query is rerun every 100 ms, up to 50
        // times; if no row appears, getString throws.
        for (int i = 0; i < 50 && !rs.next(); i++, rs = ps.executeQuery()) {
            Thread.sleep(100);
        }
        // The receptor must be the user on the second card, and its avatar bytes must spell that
        // same name.
        assertEquals(BuscarUsuarios.UsuarioEncontrado2, rs.getString(1));
        assertEquals(rs.getString(1), new String(rs.getBytes(2)));
    }

    @Test
    void unaSolicitudSeGuardaUnaVezYSeRechazaDosVeces() throws Exception {
        como(A);
        EnviarSolicitud.ReceptorSolicitud = B;
        EnviarSolicitud.rolReceptor = "Ilustrador";
        EnviarSolicitud.nivelReceptor = "Novato";
        // The first request from A stores one "esperando" row; a second one from A is refused with
        // the warning.
        EnviarSolicitud.ValidarVinculo();
        assertEquals("esperando", estado(A, B));

        EnviarSolicitud.ValidarVinculo();
        assertEquals("YA EXISTE UN VINCULO VIGENTE", Warning.WRTITULO.getText());
        // the other side cannot open a second link either
        como(B);
        EnviarSolicitud.ReceptorSolicitud = A;
        // B asking A must also be refused without setting DenegarSolicitud, leaving only the A to
        // B row.
        EnviarSolicitud.ValidarVinculo();
        assertFalse(EnviarSolicitud.DenegarSolicitud);
        assertEquals("esperando", estado(A, B));
        assertEquals(null, estado(B, A));
    }

    @Test
    void aceptarYDenegarCambianAmygosYLasListas() throws Exception {
        vinculo(B, C, "esperando");
        vinculo(A, C, "esperando");
        como(C);
        // C has two incoming requests, so the requests list shows two cards before any answer.
        Amigos.CapturarMisAmigos();
        assertEquals(2, PanelAmigos.contenedorSolicitudes.getComponentCount());

        Amigos.INDEXAceptarSolicitud = B;
        // Accepting B changes the row to "acepto"; denying A deletes its row; the lists then show
        // no requests and one connected friend.
        Amigos.AceptarSolicitud();
        assertEquals("acepto", estado(B, C));
        Amigos.INDEXsolicitud = A;
        Amigos.DenegarSolicitud();
        assertEquals(null, estado(A, C));
        assertEquals(0, PanelAmigos.contenedorSolicitudes.getComponentCount());
        assertEquals(1, PanelAmigos.contenedorConectados.getComponentCount());
    }

    @Test
    void eliminarUnAmigoDesdeCualquierLado() throws Exception {
        vinculo(A, C, "acepto");
        vinculo(C, B, "acepto");
        como(C);
        // C received the link from A, and sent the one to B
        Amigos.NombreAmigo = A;
        // DeterminarVinculoDEL must find the row in whichever direction it was stored and delete
        // it.
        Amigos.DeterminarVinculoDEL();
        assertEquals(null, estado(A, C));
        Amigos.NombreAmigo = B;
        Amigos.DeterminarVinculoDEL();
        assertEquals(null, estado(C, B));
    }

    @Test
    void elPerfilDeOtroUsuarioMuestraSusDatosYProyectos() throws Exception {
        PreparedStatement ps = db.prepareStatement("INSERT INTO portafolios (nombre_proyecto, identidad_autor, descripcion, portada_img) VALUES (?,?,?,?)");
        ps.setString(1, "Proyecto de B");
        ps.setString(2, B);
        ps.setString(3, "d");
        ps.setBytes(4, new byte[10]);
        ps.executeUpdate();
        como(A);
        new home();
        Sesion.PerfilDeUnUsuario = B;
        Portafolio.UsuarioSeleccionado = B;
        pd_perfil.PanelUpgrade2.setVisible(true); // the session user's upgrade banner, as Sesion.VerCFGupgrade shows it
        // Viewing B must show B's account, hide the session user's banner, list B's one project
        // and hide jButton1.
        verPerfilDeUnUsuario.verUnPerfil();
        assertEquals(B, pd_perfil.txtIdentidad.getText());
        assertFalse(pd_perfil.PanelUpgrade2.isVisible());
        assertEquals(1, PerformancePortafolio.contenedorPortafolio.getComponentCount());
        assertFalse(PerformancePortafolio.jButton1.isVisible());
    }

    @Test
    void unPerfilSinAvatarMuestraSusPropiosDatos() throws Exception {
        PreparedStatement ps = db.prepareStatement("INSERT INTO registros (identidad, Nombre, rol) VALUES (?,?,?)");
        ps.setString(1, F);
        ps.setString(2, "Nombre " + F);
        ps.setString(3, "Escultor");
        ps.executeUpdate();
        como(A);
        new home();
        // B is shown first so the labels hold B's data; F has no avatar and its own data must
        // still replace them.
        for (String u : new String[] {B, F}) {
            Sesion.PerfilDeUnUsuario = u;
            Portafolio.UsuarioSeleccionado = u;
            verPerfilDeUnUsuario.verUnPerfil();
        }
        assertEquals(F, pd_perfil.txtIdentidad.getText());
        assertEquals("Escultor", pd_perfil.txtRol.getText());
    }

    @Test
    void unaCuentaQueNoExisteNoAbreElPerfilAnterior() throws Exception {
        como(A);
        new home();
        Sesion.PerfilDeUnUsuario = B;
        Portafolio.UsuarioSeleccionado = B;
        verPerfilDeUnUsuario.verUnPerfil();
        // The profile panel is taken out of its parent to stand for leaving the screen.
        JPanel perfil = (JPanel) SwingUtilities.getAncestorOfClass(pd_perfil.class, pd_perfil.txtIdentidad);
        perfil.getParent().remove(perfil); // the user goes to another screen
        Sesion.PerfilDeUnUsuario = "nadie" + S;
        Portafolio.UsuarioSeleccionado = "nadie" + S;
        // An account with no row must not put the removed profile panel back.
        verPerfilDeUnUsuario.verUnPerfil();
        assertNull(perfil.getParent());
    }
}
