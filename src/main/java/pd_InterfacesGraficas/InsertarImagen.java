/*
 * Adds one image to a project's gallery. The chooser handler records the approved file's path in
 * the static rutaIMGG, shows it in rutaIMGgaleria and previews it scaled into jLabel1; Agregar
 * then calls Portafolio.AgregarImagenGaleria with no arguments. The single window INSIMG is only
 * hidden on close, so its last choice and preview remain when it is shown again.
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

import ralveren.Portafolio;

/**
 * Window (INSIMG) that adds one image to the gallery of the open project: path in rutaIMGG
 * (shown in rutaIMGgaleria), preview in jLabel1.
 */
public class InsertarImagen extends javax.swing.JFrame {

    public static InsertarImagen INSIMG = new InsertarImagen();
    /**
     * Keeps the last approved path across openings; a cancelled dialog leaves it as it was, and
     * before the first approval it still holds its initial value.
     */
    public static String rutaIMGG = "";

    public InsertarImagen() {
        initComponents();
        setLocationRelativeTo(null);
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {

        jPanel1 = new JPanel();
        jLabel2 = new JLabel();
        jLabel1 = new JLabel();
        rutaIMGgaleria = new JLabel();
        jButton1 = new JButton();
        jButton2 = new JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.HIDE_ON_CLOSE);
        setTitle("Agregar imagen a la galeria");
        setResizable(false);
        getContentPane().setLayout(new AbsoluteLayout());

        jPanel1.setBackground(new Color(30, 30, 30));
        jPanel1.setLayout(new AbsoluteLayout());

        jLabel2.setFont(new Font("Arial", 1, 16)); // NOI18N
        jLabel2.setForeground(new Color(255, 255, 255));
        jLabel2.setText("Agregar imagen a la galeria");
        jPanel1.add(jLabel2, new AbsoluteConstraints(20, 15, 400, 25));

        jLabel1.setBackground(new Color(45, 45, 45));
        jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel1.setOpaque(true);
        // No placeholder text is set, so the chooser only has to set the icon.
        jPanel1.add(jLabel1, new AbsoluteConstraints(20, 50, 491, 243));

        rutaIMGgaleria.setForeground(new Color(170, 170, 170));
        jPanel1.add(rutaIMGgaleria, new AbsoluteConstraints(20, 300, 491, 20));

        jButton1.setBackground(new Color(60, 60, 60));
        jButton1.setForeground(new Color(255, 255, 255));
        jButton1.setText("Elegir imagen");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new AbsoluteConstraints(250, 330, 125, 30));

        jButton2.setBackground(new Color(50, 174, 255));
        jButton2.setForeground(new Color(255, 255, 255));
        jButton2.setText("Agregar");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton2, new AbsoluteConstraints(386, 330, 125, 30));

        getContentPane().add(jPanel1, new AbsoluteConstraints(0, 0, 531, 375));

        pack();
    }

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        FileNameExtensionFilter filtro = new FileNameExtensionFilter("Imagenes (*.JPG;*.JPEG;*.PNG)", "jpg", "jpeg", "png");
        JFileChooser archivo = new JFileChooser();
        archivo.addChoosableFileFilter(filtro);
        archivo.setDialogTitle("Carga Imagen");
        if (archivo.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
            File file = archivo.getSelectedFile();
            // The path is saved before the preview loads; Toolkit.getImage does not fail on an
            // unreadable file, so the path is stored even if no picture appears.
            rutaIMGG = String.valueOf(file);
            rutaIMGgaleria.setText(rutaIMGG);
            Image foto = getToolkit().getImage(rutaIMGG);
            // Scaled to exactly the 491 x 243 label size, whatever the image proportions; a 1920 x
            // 1080 image, for example, shrinks about 3.9 times across but 4.4 times down, so it
            // looks slightly flattened.
            foto = foto.getScaledInstance(491, 243, Image.SCALE_SMOOTH);
            jLabel1.setIcon(new ImageIcon(foto));
        }
    }

    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {
        // Agregar is shown from the start, so this can run before any image is chosen, while
        // rutaIMGG still holds its initial value or an earlier choice.
        Portafolio.AgregarImagenGaleria();
    }

    private JButton jButton1;
    private JButton jButton2;
    /**
     * Public static, so each new instance replaces these labels with its own.
     */
    public static JLabel jLabel1;
    private JLabel jLabel2;
    private JPanel jPanel1;
    public static JLabel rutaIMGgaleria;
}
