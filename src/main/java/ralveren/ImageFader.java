/*
 * Fades a label's icon in and out with Swing timers. Each tick redraws the original image at the
 * current alpha into a new translucent ARGB copy and sets that copy on the label. fadeOut and
 * fadeIn step the shared alpha field in opposite directions, and setupButton ties fadeOut to a
 * button click.
 */
package ralveren;

import java.awt.AlphaComposite;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.Timer;

public class ImageFader {

    private JLabel label;
    private ImageIcon icon;
    private Timer fadeOutTimer, fadeInTimer;
    /**
     * Both animations share this field: fadeIn resets it to 0, while fadeOut continues from
     * whatever value it holds.
     */
    private float alpha = 1.0f; // Nivel de opacidad (1 = visible, 0 = invisible)

    public ImageFader(JLabel label, ImageIcon icon) {
        this.label = label;
        this.icon = icon;
        this.label.setIcon(icon);
    }

    // Animación de salida (FadeOut)
    public void fadeOut() {
        // Each method guards only its own timer, so fadeIn and fadeOut can run at the same time
        // and both change alpha.
        if (fadeOutTimer != null && fadeOutTimer.isRunning()) {
            return; // Evita ejecutar si ya está en proceso
        }
        // Every 50 ms alpha drops by 0.05, so a fade from 1.0 takes about 20 ticks, roughly one
        // second.
        fadeOutTimer = new Timer(50, e -> {
            alpha -= 0.05f; // Reducir opacidad
            if (alpha <= 0) {
                alpha = 0;
                ((Timer) e.getSource()).stop();
                label.setIcon(null); // Oculta la imagen
            }
            // This also runs on the final tick after setIcon(null), so the label ends with a copy
            // drawn at alpha 0.
            label.setIcon(new ImageIcon(getTransparentImage(icon.getImage(), alpha)));
        });
        fadeOutTimer.start();
    }

    // Animación de entrada (FadeIn)
    public void fadeIn() {
        if (fadeInTimer != null && fadeInTimer.isRunning()) {
            return; // Evita ejecutar si ya está en proceso
        }
        // The full icon appears briefly and is then replaced on the first tick by a copy at alpha
        // 0.05.
        label.setIcon(icon);
        alpha = 0;
        fadeInTimer = new Timer(50, e -> {
            alpha += 0.05f;
            if (alpha >= 1) {
                alpha = 1;
                ((Timer) e.getSource()).stop();
            }
            label.setIcon(new ImageIcon(getTransparentImage(icon.getImage(), alpha)));
        });
        fadeInTimer.start();
    }

    // Configuración del botón
    public void setupButton(JButton button) {
        // Each call adds another listener, so calling it twice on one button registers two fadeOut
        // handlers.
        button.addActionListener(e -> fadeOut());
    }

    // Utilidad para aplicar transparencia a la imagen
    private Image getTransparentImage(Image img, float alpha) {
        // If the image has not finished loading, getWidth(null) returns -1, and the BufferedImage
        // constructor then throws.
        BufferedImage bufferedImage = new BufferedImage(img.getWidth(null), img.getHeight(null), BufferedImage.TYPE_INT_ARGB_PRE);
        Graphics2D g2d = bufferedImage.createGraphics();
        // SRC_OVER with an extra alpha scales every source pixel's alpha by alpha before it is
        // drawn onto the empty transparent buffer.
        g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, alpha));
        g2d.drawImage(img, 0, 0, null);
        g2d.dispose();
        return bufferedImage;
    }
}
