package ralveren;

import java.awt.Image;
import java.net.URL;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;

public class ImageLoader {

    /**
     * Carga una imagen desde una URL y la escala al tamaño especificado.
     * @param imageUrl La URL de la imagen.
     * @param width El ancho deseado.
     * @param height El alto deseado.
     * @return ImageIcon con la imagen escalada.
     */
    public static ImageIcon loadImage(String imageUrl, int width, int height) {
        try {
            // ImageIO.read returns null for an unsupported format. The resulting exception is
            // caught, so callers must handle a null result.
            Image img = ImageIO.read(new URL(imageUrl)).getScaledInstance(width, height, Image.SCALE_SMOOTH);
            return new ImageIcon(img);
        } catch (Exception e) {
            e.printStackTrace();
            return null; // Si hay error, devuelve null
        }
    }
}
