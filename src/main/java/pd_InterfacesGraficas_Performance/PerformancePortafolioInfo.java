/*
 * Builds the open-project view: a back button, the project name, view and like counts, a comments
 * button, an add-image button, a scrolling column with the gallery, and a read-only description at
 * the side. The back button hands control to pd_perfil, which puts the project list back in place
 * of this panel. The add-image button's visibility is copied from PerformancePortafolio.jButton1
 * when the panel is built, and afterwards by that button's listener. The comments button copies
 * the project chosen in Portafolio into comentar's static selection before redisplaying
 * cmtPublicos.
 */
package pd_InterfacesGraficas_Performance;

import java.awt.Color;
import java.awt.Font;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

import pd_InterfacesGraficas.InsertarImagen;
import pd_InterfacesGraficas.comentar;
import pd_InterfacesGraficas.pd_perfil;

import ralveren.Portafolio;

/**
 * One open project (one instance: Portafolio.PortInfo): name, views, likes, description and the
 * gallery proyectoIMG1..10 inside galeria.
 */
public class PerformancePortafolioInfo extends javax.swing.JPanel {

    public PerformancePortafolioInfo() {
        initComponents();
        // The gallery starts hidden, leaving only the Galeria heading in the column until other
        // code makes it visible.
        galeria.setVisible(false);
        // PerformancePortafolio may not have been loaded or built yet, so a null jButton1 counts
        // as hidden and leaves the add-image button off.
        jButton2.setVisible(PerformancePortafolio.jButton1 != null && PerformancePortafolio.jButton1.isVisible());
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {

        jButton1 = new JButton();
        txtNombreProyecto = new JLabel();
        jLabel1 = new JLabel();
        jLabel4 = new JLabel();
        jLabel2 = new JLabel();
        jLabel5 = new JLabel();
        jButton2 = new JButton();
        jButton3 = new JButton();
        jScrollPane1 = new JScrollPane();
        jPanel1 = new JPanel();
        jLabel22 = new JLabel();
        galeria = new JPanel();
        proyectoIMG1 = new JLabel();
        proyectoIMG2 = new JLabel();
        proyectoIMG3 = new JLabel();
        proyectoIMG4 = new JLabel();
        proyectoIMG5 = new JLabel();
        proyectoIMG6 = new JLabel();
        proyectoIMG7 = new JLabel();
        proyectoIMG8 = new JLabel();
        proyectoIMG9 = new JLabel();
        proyectoIMG10 = new JLabel();
        jLabel26 = new JLabel();
        descripcionTXT = new JTextArea();

        setBackground(new Color(18, 18, 18));
        setLayout(new AbsoluteLayout());

        jButton1.setBackground(new Color(30, 30, 30));
        jButton1.setForeground(new Color(255, 255, 255));
        jButton1.setText("< Volver");
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        add(jButton1, new AbsoluteConstraints(10, 10, 100, 30));

        txtNombreProyecto.setFont(new Font("Arial", 1, 22)); // NOI18N
        txtNombreProyecto.setForeground(new Color(255, 255, 255));
        txtNombreProyecto.setText("Nombre del Proyecto");
        add(txtNombreProyecto, new AbsoluteConstraints(130, 10, 500, 30));

        jLabel1.setForeground(new Color(170, 170, 170));
        jLabel1.setText("Vistas:");
        add(jLabel1, new AbsoluteConstraints(650, 15, 50, 20));

        jLabel4.setFont(new Font("Arial", 1, 14)); // NOI18N
        jLabel4.setForeground(new Color(255, 255, 255));
        jLabel4.setText("0");
        // jLabel4 holds the view count and jLabel5 the like count, each to the right of its
        // caption; both start at 0.
        add(jLabel4, new AbsoluteConstraints(700, 15, 50, 20));

        jLabel2.setForeground(new Color(170, 170, 170));
        jLabel2.setText("Likes:");
        add(jLabel2, new AbsoluteConstraints(760, 15, 50, 20));

        jLabel5.setFont(new Font("Arial", 1, 14)); // NOI18N
        jLabel5.setForeground(new Color(255, 255, 255));
        jLabel5.setText("0");
        add(jLabel5, new AbsoluteConstraints(810, 15, 50, 20));

        jButton3.setBackground(new Color(30, 30, 30));
        jButton3.setForeground(new Color(255, 255, 255));
        jButton3.setText("Comentarios");
        jButton3.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        add(jButton3, new AbsoluteConstraints(880, 10, 160, 30));

        jButton2.setBackground(new Color(50, 174, 255));
        jButton2.setForeground(new Color(255, 255, 255));
        jButton2.setText("+ Agregar imagen");
        jButton2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton2ActionPerformed(evt);
            }
        });
        add(jButton2, new AbsoluteConstraints(1050, 10, 170, 30));

        jScrollPane1.setBorder(null);
        jScrollPane1.getVerticalScrollBar().setUnitIncrement(20);

        jPanel1.setBackground(new Color(18, 18, 18));
        // A vertical BoxLayout stacks the heading and then the gallery, one under the other, in
        // the order they are added.
        jPanel1.setLayout(new BoxLayout(jPanel1, BoxLayout.Y_AXIS));

        jLabel22.setFont(new Font("Arial", 1, 16)); // NOI18N
        jLabel22.setForeground(new Color(50, 174, 255));
        jLabel22.setText("Galeria");
        jPanel1.add(jLabel22);

        galeria.setOpaque(false);
        galeria.setLayout(new BoxLayout(galeria, BoxLayout.Y_AXIS));
        // The ten image labels stack top to bottom in this add order, proyectoIMG1 first and
        // proyectoIMG10 last, regardless of the order the fields are declared in; a label with no
        // text or icon takes no height.
        galeria.add(proyectoIMG1);
        galeria.add(proyectoIMG2);
        galeria.add(proyectoIMG3);
        galeria.add(proyectoIMG4);
        galeria.add(proyectoIMG5);
        galeria.add(proyectoIMG6);
        galeria.add(proyectoIMG7);
        galeria.add(proyectoIMG8);
        galeria.add(proyectoIMG9);
        galeria.add(proyectoIMG10);
        jPanel1.add(galeria);

        jScrollPane1.setViewportView(jPanel1);

        // The scroll pane spans x 10 to 1010 and the description column starts at 1020, leaving a
        // 10-pixel gap.
        add(jScrollPane1, new AbsoluteConstraints(10, 50, 1000, 460));

        jLabel26.setFont(new Font("Arial", 1, 16)); // NOI18N
        jLabel26.setForeground(new Color(255, 255, 255));
        jLabel26.setText("Proyecto");
        add(jLabel26, new AbsoluteConstraints(1020, 50, 210, 25));

        descripcionTXT.setEditable(false);
        descripcionTXT.setBackground(new Color(18, 18, 18));
        descripcionTXT.setFont(new Font("Arial", 0, 13)); // NOI18N
        descripcionTXT.setForeground(new Color(220, 220, 220));
        descripcionTXT.setLineWrap(true);
        descripcionTXT.setWrapStyleWord(true);
        descripcionTXT.setBorder(null);
        // The description is not inside a scroll pane, so text taller than its fixed 210 by 420
        // area is cut off; word wrapping keeps lines within the 210-pixel width.
        add(descripcionTXT, new AbsoluteConstraints(1020, 80, 210, 420));
    }

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        // Goes back through pd_perfil, which removes this panel from panelPerformanceGeneral.
        pd_perfil.MostrarInterface_PerformancePortafolio();
    }

    private void jButton2ActionPerformed(java.awt.event.ActionEvent evt) {
        // Shows the shared InsertarImagen.INSIMG window; the button is visible only while
        // PerformancePortafolio.jButton1 is.
        InsertarImagen.INSIMG.setVisible(true);
    }

    /**
     * Opens the comments of this project the way a feed card does: select it, then hide and show
     * comentar.cmtPublicos.
     */
    private void jButton3ActionPerformed(java.awt.event.ActionEvent evt) {
        // The selection is set before the toggle so it is already in place when cmtPublicos is
        // shown again.
        comentar.NombreProyectoSeleccionado = Portafolio.NombreProyecto;
        comentar.AutorProyectoSeleccionado = Portafolio.AutorProyecto;
        // setVisible(true) on a component that is already visible changes nothing, so hiding it
        // first makes the show a real change every time, even when the comments are already open.
        comentar.cmtPublicos.setVisible(false);
        comentar.cmtPublicos.setVisible(true);
    }

    public static JTextArea descripcionTXT;
    public static JPanel galeria;
    private JButton jButton1;
    /**
     * Static so PerformancePortafolio can reach it without a reference; it refers to the button of
     * the most recently built instance.
     */
    public static JButton jButton2;
    private JButton jButton3;
    private JLabel jLabel1;
    private JLabel jLabel2;
    public static JLabel jLabel22;
    public static JLabel jLabel26;
    public static JLabel jLabel4;
    public static JLabel jLabel5;
    private JPanel jPanel1;
    private JScrollPane jScrollPane1;
    public static JLabel proyectoIMG1;
    public static JLabel proyectoIMG10;
    public static JLabel proyectoIMG2;
    public static JLabel proyectoIMG3;
    public static JLabel proyectoIMG4;
    public static JLabel proyectoIMG5;
    public static JLabel proyectoIMG6;
    public static JLabel proyectoIMG7;
    public static JLabel proyectoIMG8;
    public static JLabel proyectoIMG9;
    public static JLabel txtNombreProyecto;
}
