/*
 * Lets the user pick a profile banner image. The chooser handler stores the chosen file's full
 * path as the text of the hidden jLabel2, shows the bare file name in jLabel3 and a 480 x 270
 * preview in jLabel1, then reveals the save button. Saving calls perfil.VerCFG with no arguments,
 * so the chosen path is held only in the public static jLabel2. Callers share the single instance
 * BNRS, which keeps its state because closing only hides it.
 */
package pd_InterfacesGraficas;

import java.awt.Color;
import java.awt.Font;
import java.awt.Image;
import java.io.File;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.filechooser.FileNameExtensionFilter;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

import ralveren.perfil;

/**
 * Banner picker (one window: BNRS). jButton1 chooses the image (path in jLabel2, preview in
 * jLabel1), next saves it through perfil.VerCFG.
 */
public class Baners extends javax.swing.JFrame {

    /**
     * Created when the class is first used; every caller that shows BNRS sees the same preview and
     * path.
     */
    public static Baners BNRS = new Baners();

    public Baners() {
        initComponents();
        setLocationRelativeTo(null);
        // Save stays hidden until an image is approved; nothing hides it again, so after the first
        // choice it remains shown.
        next.setVisible(false);
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {

        jPanel1 = new JPanel();
        jLabel4 = new JLabel();
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        jLabel3 = new JLabel();
        jButton1 = new JButton();
        next = new JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.HIDE_ON_CLOSE);
        setTitle("Baners");
        setResizable(false);
        getContentPane().setLayout(new AbsoluteLayout());

        jPanel1.setBackground(new Color(30, 30, 30));
        jPanel1.setLayout(new AbsoluteLayout());

        jLabel4.setFont(new Font("Arial", 1, 16)); // NOI18N
        jLabel4.setForeground(new Color(255, 255, 255));
        jLabel4.setText("Cambiar baners de perfil");
        jPanel1.add(jLabel4, new AbsoluteConstraints(20, 15, 400, 25));

        jLabel1.setBackground(new Color(45, 45, 45));
        jLabel1.setForeground(new Color(170, 170, 170));
        jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel1.setText("1920 x 1080");
        jLabel1.setOpaque(true);
        // 480 x 270 is a quarter of the 1920 x 1080 named in the placeholder, so a banner of that
        // size keeps its proportions in the preview.
        jPanel1.add(jLabel1, new AbsoluteConstraints(20, 50, 480, 270));

        // jLabel2 is never shown; its text is storage for the full path. Its bounds overlap
        // jLabel3's, but being hidden it never covers it.
        jLabel2.setVisible(false);
        jPanel1.add(jLabel2, new AbsoluteConstraints(20, 325, 480, 20));

        jLabel3.setForeground(new Color(170, 170, 170));
        jPanel1.add(jLabel3, new AbsoluteConstraints(20, 330, 480, 20));

        jButton1.setBackground(new Color(50, 174, 255));
        jButton1.setForeground(new Color(255, 255, 255));
        jButton1.setText("Elegir imagen");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new AbsoluteConstraints(250, 360, 120, 30));

        next.setBackground(new Color(50, 174, 255));
        next.setForeground(new Color(255, 255, 255));
        next.setText("Guardar");
        next.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                nextActionPerformed(evt);
            }
        });
        jPanel1.add(next, new AbsoluteConstraints(380, 360, 120, 30));

        getContentPane().add(jPanel1, new AbsoluteConstraints(0, 0, 520, 405));

        pack();
    }

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        FileNameExtensionFilter filtro = new FileNameExtensionFilter("Imagenes (*.JPG;*.JPEG;*.PNG)", "jpg", "jpeg", "png");
        JFileChooser archivo = new JFileChooser();
        archivo.addChoosableFileFilter(filtro);
        archivo.setDialogTitle("Carga Baners");
        // Nothing changes on cancel, so the earlier path, preview and Save button stay as they
        // were.
        if (archivo.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
            File file = archivo.getSelectedFile();
            jLabel2.setText(String.valueOf(file));
            jLabel3.setText(file.getName());
            // The image is read back from jLabel2's text and scaled to exactly the 480 x 270 label
            // size whatever its proportions; a 1000 x 1000 image, for example, is drawn wider than
            // tall.
            Image foto = getToolkit().getImage(jLabel2.getText());
            foto = foto.getScaledInstance(480, 270, Image.SCALE_SMOOTH);
            jLabel1.setText("");
            jLabel1.setIcon(new ImageIcon(foto));
            next.setVisible(true);
        }
    }

    private void nextActionPerformed(java.awt.event.ActionEvent evt) {
        perfil.VerCFG();
    }

    public static JButton jButton1;
    public static JLabel jLabel1;
    public static JLabel jLabel2;
    public static JLabel jLabel3;
    private JLabel jLabel4;
    private JPanel jPanel1;
    public static JButton next;
}
