/*
 * Publishes three graphics-art rows for a fresh author, one for each animation kind, with images
 * uploaded to the server so they are served over HTTP. It runs the feed loader
 * hiloCargaGraphicsart3 directly and inspects the cards placed in
 * pd_graphicsArt.contenedorDeDebuts. Next it clicks the rating button on one card as a second
 * account and checks the row's counter, the voter's tokens and the balance label. Finally it
 * reloads the feed to check that a removed card's animation stops. The sql, entero and jpg helpers
 * come from GraphicsArtPublicarTest, and dialogs are answered by DialogosGart.
 */
package ralveren;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

import belririx.home;
import pd_InterfacesGraficas.pd_graphicsArt;
import selmeLia.gr1;
import selmeLia.grTriple1;
import selmeLia.grVRT1;

/** The /Home feed fills cards from graphicsarts rows with images over HTTP; a rating counts. */
class GraphicsArtFeedTest {

    /**
     * A base-36 nanoTime suffix gives new account names on each run, and the distinct prefixes
     * keep the author and voter apart.
     */
    static final String AUTOR = "gart_aut_" + Long.toString(System.nanoTime(), 36);
    static final String VOTANTE = "gart_vot_" + Long.toString(System.nanoTime(), 36);

    @AfterAll
    static void limpiar() throws Exception {
        // Cleanup runs in @AfterAll, so the rows and both accounts are removed even when the test
        // stops midway.
        GraphicsArtPublicarTest.sql("DELETE FROM graphicsarts WHERE Autor = ?", AUTOR);
        GraphicsArtPublicarTest.sql("DELETE FROM registros WHERE identidad IN (?, ?)", AUTOR, VOTANTE);
    }

    /**
     * Collects every descendant of type tipo, depth-first, into out. Unlike DialogosGart.buscar,
     * it does not stop at the first match.
     */
    static <T extends Component> void buscar(Container c, Class<T> tipo, List<T> out) {
        for (Component k : c.getComponents()) {
            if (tipo.isInstance(k)) out.add(tipo.cast(k));
            if (k instanceof Container) buscar((Container) k, tipo, out);
        }
    }

    static boolean tieneTexto(Container c, String texto) {
        List<JLabel> ls = new ArrayList<>();
        buscar(c, JLabel.class, ls);
        // The text must match exactly, so a label that shows the author name inside longer text
        // does not count.
        return ls.stream().anyMatch(l -> texto.equals(l.getText()));
    }

    static boolean tieneImagen(Container c, int w, int h) {
        List<JLabel> ls = new ArrayList<>();
        buscar(c, JLabel.class, ls);
        // Every upload is 300x300, but the cards are checked for sizes that differ per kind. A
        // match on both width and height therefore shows that the image was fetched and scaled for
        // that kind of card.
        return ls.stream().map(JLabel::getIcon).anyMatch(i -> i != null && i.getIconWidth() == w && i.getIconHeight() == h);
    }

    @Test
    void elFeedLlenaTarjetasDesdeLasFilasYUnaValoracionCuenta() throws Exception {
        DialogosGart.iniciar();
        // home is never constructed here, so its static cargaHome panel and saldo label are
        // created if missing. The feed hides cargaHome and the rating writes the balance into
        // saldo, and both are checked below.
        if (home.cargaHome == null) home.cargaHome = new JPanel();
        if (home.saldo == null) home.saldo = new JLabel();
        // The voter starts with 5 tokens, so after one rating that costs 1 the balance checks
        // below expect 4.
        GraphicsArtPublicarTest.sql("INSERT INTO registros (identidad, Nombre, password, tokens) VALUES (?, 'A', 'x', 0), (?, 'V', 'x', 5)", AUTOR, VOTANTE);

        // Imagenes en el VPS, puestas donde las sirve HTTP, y una fila de cada tipo
        String[] url = new String[3];
        for (int i = 0; i < 3; i++) {
            // Each 300x300 JPEG is written to the temp directory, uploaded to the server's
            // graphics_arts folder and moved to where HTTP serves it. The local copy is then
            // deleted, and url[i] keeps the address the feed will fetch.
            File f = new File(System.getProperty("java.io.tmpdir"), AUTOR + "_" + i + ".jpg");
            ImageIO.write(new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB), "jpg", f);
            Vpspx.uploadFile(f.getAbsolutePath(), "/root/pixeldesignsoftware/graphics_arts/" + f.getName());
            graphicsArt.moverArchivoAApache(f.getName());
            f.delete();
            url[i] = "http://" + System.getProperty("pixeldesign.vps.host") + "/imagenes/graphics_arts/" + f.getName();
        }
        Sesion.IMG_propietarioCuenta = GraphicsArtPublicarTest.jpg();
        Thread.sleep(500);
        // The argument position decides the kind: url[0] goes in the Horizonte slot, url[1] fills
        // the three triptych slots and url[2] goes in the Vaiven slot.
        InsertarImagenMySQL.insertarImagenConAvatar(AUTOR, "Horizonte en Movimiento", null, null, null, url[0], null);
        InsertarImagenMySQL.insertarImagenConAvatar(AUTOR, "Tr\u00edptico Din\u00e1mico", url[1], url[1], url[1], null, null);
        InsertarImagenMySQL.insertarImagenConAvatar(AUTOR, "Vaiven Inspirador", null, null, null, null, url[2]);

        // Constructing pd_graphicsArt once creates the static container the loader adds cards to,
        // and later loads reuse it.
        if (pd_graphicsArt.contenedorDeDebuts == null) new pd_graphicsArt();
        // A fresh conexionpws is put in the static field that the loader reads.
        conexionpws.con = new conexionpws();
        // run() is called rather than start(), so loading has finished when it returns. The empty
        // invokeAndWait then waits until the UI work it queued on the event thread has run.
        new hiloCargaGraphicsart3("feed").run();
        SwingUtilities.invokeAndWait(() -> { });

        List<Component> mias = new ArrayList<>();
        // Only cards that show AUTOR are kept, because the shared table may hold other rows. The
        // expected order is the reverse of insertion: Vaiven first, then the triptych, then
        // Horizonte.
        for (Component k : pd_graphicsArt.contenedorDeDebuts.getComponents()) {
            if (tieneTexto((Container) k, AUTOR)) mias.add(k);
        }
        assertEquals(3, mias.size());
        assertTrue(mias.get(0) instanceof grVRT1 && mias.get(1) instanceof grTriple1 && mias.get(2) instanceof gr1);
        assertTrue(tieneImagen((Container) mias.get(0), 2000, 3000), "Vaiven desde HTTP");
        assertTrue(tieneImagen((Container) mias.get(1), 600, 1000), "Triptico desde HTTP");
        assertTrue(tieneImagen((Container) mias.get(2), 4000, 400), "Horizonte desde HTTP");
        assertFalse(home.cargaHome.isVisible());

        // El boton de valoracion de la tarjeta Horizonte suma una valoracion y cuesta 1 Lume al votante
        Sesion.NombreCuenta = VOTANTE;
        // The session is switched to the voter, and Sesion.Lumes is set to match the 5 tokens
        // stored for that account.
        Sesion.Lumes = 5;
        List<JButton> botones = new ArrayList<>();
        buscar((Container) mias.get(2), JButton.class, botones);
        // The rating button is the one that carries the row id as the client property idGraphics.
        // The same id is then used to read that row's Valoraciones column.
        JButton valorar = botones.stream().filter(b -> b.getClientProperty("idGraphics") != null).findFirst().orElse(null);
        assertNotNull(valorar);
        String id = (String) valorar.getClientProperty("idGraphics");
        // doClick runs the listener on this thread. The checks that follow expect Valoraciones to
        // go from 0 to 1, the voter's tokens from 5 to 4, and the label to read "4".
        valorar.doClick();
        assertEquals(1, GraphicsArtPublicarTest.entero("SELECT Valoraciones FROM graphicsarts WHERE id = ?", Integer.valueOf(id)));
        assertEquals(4, GraphicsArtPublicarTest.entero("SELECT tokens FROM registros WHERE identidad = ?", VOTANTE));
        assertEquals("4", home.saldo.getText());

        // Otra carga del feed quita las tarjetas: su animacion se detiene
        List<JLabel> etiquetas = new ArrayList<>();
        buscar((Container) mias.get(2), JLabel.class, etiquetas);
        // The Horizonte image is the only one whose icon is 4000 px wide, which is how its label
        // is found here.
        JLabel horizonte = etiquetas.stream().filter(l -> l.getIcon() != null && l.getIcon().getIconWidth() == 4000).findFirst().orElse(null);
        // The second load removes the old cards. If that card's animation were still running, the
        // label's x position would change during the 300 ms sleep.
        new hiloCargaGraphicsart3("feed").run();
        SwingUtilities.invokeAndWait(() -> { });
        int x = horizonte.getX();
        Thread.sleep(300);
        assertEquals(x, horizonte.getX());
    }
}
