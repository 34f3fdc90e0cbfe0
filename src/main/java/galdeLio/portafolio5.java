/*
 * Builds a fixed-size, transparent card that shows an image, with a project name, author and
 * description that appear only while the pointer hovers over the card. Clicking the card's
 * transparent button, its description or its image copies the three displayed texts into static
 * fields of Portafolio and then calls Portafolio.VerContenidoFolios. A separate static method
 * switches the shared profile area to Portafolio.PortInfo and fills its labels from Portafolio's
 * current values. Components live in static fields, so the most recently constructed card of this
 * class owns them.
 */
package galdeLio;

import java.awt.Color;
import java.awt.Font;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

import pd_InterfacesGraficas.pd_perfil;

import pd_InterfacesGraficas_Performance.PerformancePortafolioInfo;

import ralveren.Portafolio;

public class portafolio5 extends javax.swing.JPanel {

    /**
     * Builds the components, then swaps the black description background set in initComponents for
     * a fully transparent one (alpha 0), and hides the three texts so a new card first shows only
     * its image.
     */
    public portafolio5() {
        initComponents();  
        txtdescripionProyecto.setBackground(new Color(0,0,0,0));
        txtAutorProyecto.setVisible(false);
        txtnombreProyecto.setVisible(false);
        txtdescripionProyecto.setVisible(false);   
        
    }
    
    /**
     * Reads only static state: it shows whatever Portafolio holds at the moment of the call,
     * writing the project name into three PerformancePortafolioInfo labels, views and likes as
     * text via String.valueOf, and the description into the text field.
     */
    public static void MostrarInterface_pf_portafolio_Info(){
        
        
        // Emptying the panel first makes PortInfo its only child; repaint, updateUI and revalidate
        // then make Swing lay out and redraw the new content.
        pd_perfil.panelPerformanceGeneral.removeAll();
        pd_perfil.panelPerformanceGeneral.add(Portafolio.PortInfo);
        pd_perfil.panelPerformanceGeneral.repaint();
        pd_perfil.panelPerformanceGeneral.updateUI();
        pd_perfil.panelPerformanceGeneral.revalidate();
        Portafolio.PortInfo.setVisible(true); 
        
        
        PerformancePortafolioInfo.txtNombreProyecto.setText(Portafolio.NombreProyecto);
        PerformancePortafolioInfo.jLabel26.setText(Portafolio.NombreProyecto);
        PerformancePortafolioInfo.jLabel4.setText(String.valueOf(Portafolio.Vistas));
        PerformancePortafolioInfo.jLabel5.setText(String.valueOf(Portafolio.Likes));
        PerformancePortafolioInfo.jLabel22.setText(Portafolio.NombreProyecto);   
        PerformancePortafolioInfo.descripcionTXT.setText(Portafolio.DescripcionProyecto);
        
        
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {

        jPanel1 = new JPanel();
        txtAutorProyecto = new JLabel();
        txtnombreProyecto = new JLabel();
        txtdescripionProyecto = new JTextArea();
        jButton1 = new JButton();
        IMGportafolio = new JLabel();

        setOpaque(false);
        addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                formMouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                formMouseExited(evt);
            }
        });
        setLayout(new AbsoluteLayout());

        jPanel1.setOpaque(false);
        jPanel1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jPanel1MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jPanel1MouseExited(evt);
            }
        });
        jPanel1.setLayout(new AbsoluteLayout());

        txtAutorProyecto.setFont(new Font("Arial", 0, 16)); // NOI18N
        txtAutorProyecto.setForeground(new Color(50, 174, 255));
        txtAutorProyecto.setText("Identidad Usuario");
        // Swing paints components added earlier on top, so the author, name and description, added
        // first, lie over the button, and the button lies over the image.
        jPanel1.add(txtAutorProyecto, new AbsoluteConstraints(85, 60, 330, 20));

        txtnombreProyecto.setFont(new Font("Arial", 0, 24)); // NOI18N
        txtnombreProyecto.setForeground(new Color(255, 255, 255));
        txtnombreProyecto.setText("Nombre del Proyecto");
        jPanel1.add(txtnombreProyecto, new AbsoluteConstraints(85, 20, 390, 40));

        txtdescripionProyecto.setEditable(false);
        txtdescripionProyecto.setBackground(new Color(0, 0, 0));
        txtdescripionProyecto.setColumns(20);
        txtdescripionProyecto.setFont(new Font("Arial", 0, 14)); // NOI18N
        txtdescripionProyecto.setForeground(new Color(255, 255, 255));
        // Line and word wrap break the long text at word boundaries within the 330-pixel width, so
        // it fills the 190-pixel height given at add time despite the single row set below.
        txtdescripionProyecto.setLineWrap(true);
        txtdescripionProyecto.setRows(1);
        txtdescripionProyecto.setTabSize(1);
        txtdescripionProyecto.setText("Descripción breve del proyecto , entre esta descripcion estan las caracteristicas de este proyecto como su utilidad a que está orientado, funcionalidad, y cualquier descripción y detalle que esté directamente relacionado con el proyecto, este proyecto est, funcionalidad, y cualquier descripción y detalle que esté directamente relacionado con el proyecto, este proyecto estará visible en la pagina de interface de proyectos en donde tendrá una descripción más completa. \n");
        txtdescripionProyecto.setWrapStyleWord(true);
        txtdescripionProyecto.setBorder(null);
        txtdescripionProyecto.setOpaque(false);
        txtdescripionProyecto.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                txtdescripionProyectoMouseClicked(evt);
            }
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                txtdescripionProyectoMouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                txtdescripionProyectoMouseExited(evt);
            }
        });
        jPanel1.add(txtdescripionProyecto, new AbsoluteConstraints(85, 100, 330, 190));

        jButton1.setBorder(null);
        jButton1.setBorderPainted(false);
        jButton1.setContentAreaFilled(false);
        // getResource returns null when the image is not on the classpath, and the ImageIcon
        // constructor then throws, so a missing file stops the card from being built.
        jButton1.setPressedIcon(new ImageIcon(getClass().getResource("/pd_img_Performance/btnSeleccionPortafolio2.png"))); // NOI18N
        jButton1.setSelectedIcon(new ImageIcon(getClass().getResource("/pd_img_Performance/btnSeleccionPortafolio2.png"))); // NOI18N
        jButton1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseEntered(java.awt.event.MouseEvent evt) {
                jButton1MouseEntered(evt);
            }
            public void mouseExited(java.awt.event.MouseEvent evt) {
                jButton1MouseExited(evt);
            }
        });
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        jPanel1.add(jButton1, new AbsoluteConstraints(0, 0, 504, 424));

        IMGportafolio.setHorizontalAlignment(SwingConstants.CENTER);
        IMGportafolio.setIcon(new ImageIcon(getClass().getResource("/pd_img_Performance/imgprueba.jpg"))); // NOI18N
        IMGportafolio.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                IMGportafolioMouseClicked(evt);
            }
        });
        jPanel1.add(IMGportafolio, new AbsoluteConstraints(0, 0, 504, 428));

        add(jPanel1, new AbsoluteConstraints(5, 5, 504, 424));
    }

    private void jPanel1MouseExited(java.awt.event.MouseEvent evt) {
        txtAutorProyecto.setVisible(false);
        txtnombreProyecto.setVisible(false);
        txtdescripionProyecto.setVisible(false);
    }

    private void jPanel1MouseEntered(java.awt.event.MouseEvent evt) {
        
    }

    /**
     * The description lies above the button, so moving onto it from the button first fires the
     * button's exit handler, which hides the texts and deselects the button; this handler shows
     * them again and reselects the button so its selected icon stays up.
     */
    private void txtdescripionProyectoMouseEntered(java.awt.event.MouseEvent evt) {
        txtAutorProyecto.setVisible(true);
        txtnombreProyecto.setVisible(true);
        txtdescripionProyecto.setVisible(true);
        jButton1.setSelected(true);
    }

    private void formMouseExited(java.awt.event.MouseEvent evt) {
        
    }

    private void formMouseEntered(java.awt.event.MouseEvent evt) {
        
       
    }

    private void jButton1MouseEntered(java.awt.event.MouseEvent evt) {
        txtAutorProyecto.setVisible(true);
        txtnombreProyecto.setVisible(true);
        txtdescripionProyecto.setVisible(true);
    }

    private void jButton1MouseExited(java.awt.event.MouseEvent evt) {
        txtAutorProyecto.setVisible(false);
        txtnombreProyecto.setVisible(false);
        txtdescripionProyecto.setVisible(false);
        jButton1.setSelected(false);
    }

    private void txtdescripionProyectoMouseExited(java.awt.event.MouseEvent evt) {
        
    }

    /**
     * The three texts are written to Portafolio before VerContenidoFolios runs, so any read of
     * those fields during the call sees this card's values; the description and image click
     * handlers repeat exactly these steps.
     */
    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
      
        Portafolio.NombreP= txtnombreProyecto.getText();
        Portafolio.DescripcionP= txtdescripionProyecto.getText();
        Portafolio.AutorP= txtAutorProyecto.getText();
        System.out.println("Se ingreso al portafolio de: " + Portafolio.AutorP+ " ..NOMBRE FOLIO: "+  Portafolio.NombreP + "...");
        
        Portafolio.VerContenidoFolios();
    }

    private void txtdescripionProyectoMouseClicked(java.awt.event.MouseEvent evt) {
        Portafolio.NombreP= txtnombreProyecto.getText();
        Portafolio.DescripcionP= txtdescripionProyecto.getText();
        Portafolio.AutorP= txtAutorProyecto.getText();
        System.out.println("Se ingreso al portafolio de: " + Portafolio.AutorP+ " ..NOMBRE FOLIO: "+  Portafolio.NombreP + "...");
       
        Portafolio.VerContenidoFolios();
    }

    private void IMGportafolioMouseClicked(java.awt.event.MouseEvent evt) {
        Portafolio.NombreP= txtnombreProyecto.getText();
        Portafolio.DescripcionP= txtdescripionProyecto.getText();
        Portafolio.AutorP= txtAutorProyecto.getText();
        System.out.println("Se ingreso al portafolio de: " + Portafolio.AutorP+ " ..NOMBRE FOLIO: "+  Portafolio.NombreP + "...");
       
        Portafolio.VerContenidoFolios();
    }

    /**
     * These fields are static, and initComponents reassigns them, so every card of this class
     * shares one set that points at the last card built; other classes can also read or change the
     * texts through them.
     */
    public static JLabel IMGportafolio;
    public static JButton jButton1;
    private JPanel jPanel1;
    public static JLabel txtAutorProyecto;
    public static JTextArea txtdescripionProyecto;
    public static JLabel txtnombreProyecto;

}
