/*
 * Builds the new-project form as a two-step window whose steps share the same area on the right.
 * At first panel1 offers only the cover chooser. Once a file is approved, the chooser handler
 * loads a scaled preview into jLabel7, stores the path in rutaIMG and swaps panel1 for panel2.
 * panel2 collects the name and description, can reopen the chooser, and hands off to
 * Portafolio.CrearNuevoProyecto, which takes no arguments; the form's values stay reachable
 * through the public static fields and rutaIMG.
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
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.filechooser.FileNameExtensionFilter;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

import ralveren.Portafolio;

/**
 * New project window (PerformancePortafolio.NewFolio): panel1 chooses the cover (path in rutaIMG,
 * preview in jLabel7), panel2 takes name and description and creates the project.
 */
public class AgregarPortafolio extends javax.swing.JFrame {

    /**
     * Holds the full path of the last approved cover and keeps its initial value until a file is
     * approved. Being static, it survives when the window is hidden or a new instance is built,
     * and a cancelled chooser leaves it unchanged.
     */
    public static String rutaIMG = "";

    public AgregarPortafolio() {
        initComponents();
        setLocationRelativeTo(null);
        // panel1 and panel2 are placed at the same bounds (290, 50, 300, 214), so hiding panel2
        // here leaves panel1 as the only visible step until a cover is chosen.
        panel2.setVisible(false);
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {

        jPanel1 = new JPanel();
        jLabel1 = new JLabel();
        jLabel7 = new JLabel();
        panel1 = new JPanel();
        jButton1 = new JButton();
        panel2 = new JPanel();
        jLabel2 = new JLabel();
        txtNombreProyecto = new JTextField();
        jLabel3 = new JLabel();
        jScrollPane1 = new JScrollPane();
        txtDescripcionProyecto = new JTextArea();
        jButton2 = new JButton();
        jButton3 = new JButton();

        // Closing only hides the frame, so a reopened window still shows the last preview, texts
        // and step.
        setDefaultCloseOperation(javax.swing.WindowConstants.HIDE_ON_CLOSE);
        setTitle("Nuevo proyecto");
        setResizable(false);
        getContentPane().setLayout(new AbsoluteLayout());

        jPanel1.setBackground(new Color(30, 30, 30));
        jPanel1.setLayout(new AbsoluteLayout());

        jLabel1.setFont(new Font("Arial", 1, 16)); // NOI18N
        jLabel1.setForeground(new Color(255, 255, 255));
        jLabel1.setText("Nuevo proyecto");
        jPanel1.add(jLabel1, new AbsoluteConstraints(20, 15, 300, 25));

        jLabel7.setBackground(new Color(45, 45, 45));
        jLabel7.setForeground(new Color(170, 170, 170));
        jLabel7.setHorizontalAlignment(SwingConstants.CENTER);
        // The preview is 252 x 214, one fifth of the 1260 x 1070 named in this text, so a cover of
        // that size scales down without changing its proportions.
        jLabel7.setText("Portada 1260 x 1070");
        jLabel7.setOpaque(true);
        jPanel1.add(jLabel7, new AbsoluteConstraints(20, 50, 252, 214));

        panel1.setOpaque(false);
        panel1.setLayout(new AbsoluteLayout());

        jButton1.setBackground(new Color(50, 174, 255));
        jButton1.setForeground(new Color(255, 255, 255));
        jButton1.setText("Elegir portada");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        panel1.add(jButton1, new AbsoluteConstraints(20, 100, 160, 30));

        jPanel1.add(panel1, new AbsoluteConstraints(290, 50, 300, 214));

        panel2.setOpaque(false);
        panel2.setLayout(new AbsoluteLayout());

        jLabel2.setForeground(new Color(200, 200, 200));
        jLabel2.setText("Nombre del proyecto");
        panel2.add(jLabel2, new AbsoluteConstraints(0, 0, 300, 20));
        panel2.add(txtNombreProyecto, new AbsoluteConstraints(0, 20, 300, 28));

        jLabel3.setForeground(new Color(200, 200, 200));
        jLabel3.setText("Descripcion");
        panel2.add(jLabel3, new AbsoluteConstraints(0, 55, 300, 20));

        txtDescripcionProyecto.setColumns(20);
        txtDescripcionProyecto.setLineWrap(true);
        txtDescripcionProyecto.setWrapStyleWord(true);
        txtDescripcionProyecto.setRows(5);
        jScrollPane1.setViewportView(txtDescripcionProyecto);
        panel2.add(jScrollPane1, new AbsoluteConstraints(0, 75, 300, 100));

        jButton3.setBackground(new Color(60, 60, 60));
        jButton3.setForeground(new Color(255, 255, 255));
        jButton3.setText("Otra portada");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                // Reuses the cover chooser handler, so from step two the user can replace the
                // cover; a cancelled dialog keeps the current one.
                jButton1ActionPerformed(evt);
            }
        });
        panel2.add(jButton3, new AbsoluteConstraints(0, 184, 130, 30));

        jButton2.setBackground(new Color(50, 174, 255));
        jButton2.setForeground(new Color(255, 255, 255));
        jButton2.setText("Crear proyecto");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        panel2.add(jButton2, new AbsoluteConstraints(150, 184, 150, 30));

        jPanel1.add(panel2, new AbsoluteConstraints(290, 50, 300, 214));

        getContentPane().add(jPanel1, new AbsoluteConstraints(0, 0, 610, 285));

        // pack sizes the frame to fit the 610 x 285 content panel.
        pack();
    }

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        // addChoosableFileFilter also makes this filter the selected one, but the accept-all
        // filter stays in the list, so a file of any type can still be picked.
        FileNameExtensionFilter filtro = new FileNameExtensionFilter("Imagenes (*.JPG;*.JPEG;*.PNG)", "jpg", "jpeg", "png");
        JFileChooser archivo = new JFileChooser();
        archivo.addChoosableFileFilter(filtro);
        archivo.setDialogTitle("Carga Portada");
        if (archivo.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
            File file = archivo.getSelectedFile();
            rutaIMG = String.valueOf(file);
            // Toolkit.getImage loads lazily and does not fail on an unreadable file.
            // getScaledInstance then sets the image to exactly 252 x 214, the label size, whatever
            // its proportions; a 1920 x 1080 image, for example, shrinks about 7.6 times across
            // but only 5 times down, so it looks narrowed.
            Image foto = getToolkit().getImage(rutaIMG);
            foto = foto.getScaledInstance(252, 214, Image.SCALE_SMOOTH);
            // Clearing the placeholder text leaves only the icon in the label.
            jLabel7.setText("");
            jLabel7.setIcon(new ImageIcon(foto));
            // The step swap happens only on approval, so a cancelled first dialog keeps the user
            // on panel1.
            panel1.setVisible(false);
            panel2.setVisible(true);
        }
    }

    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {
        // Called with no arguments; the name, description and cover are held in txtNombreProyecto,
        // txtDescripcionProyecto and rutaIMG. This handler does not hide the window.
        Portafolio.CrearNuevoProyecto();
    }

    private JButton jButton1;
    private JButton jButton2;
    private JButton jButton3;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    /**
     * These components are public static so other classes can reach them; each new instance
     * replaces them with its own.
     */
    public static JLabel jLabel7;
    private JPanel jPanel1;
    private JScrollPane jScrollPane1;
    public static JPanel panel1;
    public static JPanel panel2;
    public static JTextArea txtDescripcionProyecto;
    public static JTextField txtNombreProyecto;
}
