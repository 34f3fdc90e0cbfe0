/*
 * Checks the image upload path end to end: a temporary file is sent by SFTP into the graphics_arts
 * folder, graphicsArt moves it, and the same bytes must then come back over HTTP under
 * /imagenes/graphics_arts/ from the host in pixeldesign.vps.host.
 */
package ralveren;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

class SubidaVpsTest {

    @Test
    void laImagenSubidaPorSftpSeMueveYSeSirvePorHttp() throws Exception {
        // The nanoTime prefix makes the base unique per run, so its numbering must start at 1.
        String base = "svc" + System.nanoTime() + "_Horizonte_en_Movimiento";
        assertEquals(1, graphicsArt.obtenerSiguienteNumeroArchivoVPS(base));
        String nombre = base + "_0001.jpg";
        byte[] datos = ("imagen " + base).getBytes();
        Path local = Files.createTempFile("svc", ".jpg");
        Files.write(local, datos);

        Vpspx.uploadFile(local.toString(), "/root/pixeldesignsoftware/graphics_arts/" + nombre);
        graphicsArt.moverArchivoAApache(nombre);

        URL url = new URL("http://" + System.getProperty("pixeldesign.vps.host") + "/imagenes/graphics_arts/" + nombre);
        byte[] servido = null;
        // Retries up to 50 times, 100 ms apart, only while HTTP gives FileNotFoundException; any
        // other error fails the test.
        for (int i = 0; i < 50 && servido == null; i++) {
            try (InputStream in = url.openStream()) {
                servido = in.readAllBytes();
            } catch (java.io.FileNotFoundException aunNo) {
                Thread.sleep(100);
            }
        }
        assertArrayEquals(datos, servido);
        // Once _0001 exists for this base, the next number must be 2.
        assertEquals(2, graphicsArt.obtenerSiguienteNumeroArchivoVPS(base));
        Files.delete(local);
    }
}
