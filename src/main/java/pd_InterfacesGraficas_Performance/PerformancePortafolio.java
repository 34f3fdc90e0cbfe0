/*
 * Builds the project list panel: a title, an add-project button and a scrolling two-column grid
 * held in the public static contenedorPortafolio. The button starts hidden, and a component
 * listener copies its visibility onto the add-image button of PerformancePortafolioInfo and onto
 * pd_perfil.jButton7 each time it is shown or hidden, so outside code only has to toggle this one
 * button.
 */
package pd_InterfacesGraficas_Performance;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

import pd_InterfacesGraficas.AgregarPortafolio;
import pd_InterfacesGraficas.pd_perfil;

/**
 * List of the projects of the profile shown: Portafolio adds the cards portafolio1..10 to
 * contenedorPortafolio; jButton1 opens NewFolio to create a project.
 */
public class PerformancePortafolio extends javax.swing.JPanel {

    /**
     * Created once when the class is loaded and then reused, so every click shows the same
     * AgregarPortafolio window instead of a new one.
     */
    public static AgregarPortafolio NewFolio = new AgregarPortafolio();

    public PerformancePortafolio() {
        initComponents();
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {

        jLabel1 = new JLabel();
        jButton1 = new JButton();
        jScrollPane1 = new JScrollPane();
        contenedorPortafolio = new JPanel();

        setBackground(new Color(18, 18, 18));
        setLayout(new AbsoluteLayout());

        jLabel1.setFont(new Font("Arial", 1, 18)); // NOI18N
        jLabel1.setForeground(new Color(255, 255, 255));
        jLabel1.setText("Portafolio");
        add(jLabel1, new AbsoluteConstraints(20, 10, 300, 30));

        jButton1.setBackground(new Color(50, 174, 255));
        jButton1.setFont(new Font("Arial", 1, 14)); // NOI18N
        jButton1.setForeground(new Color(255, 255, 255));
        jButton1.setText("+ Nuevo proyecto");
        // The listener below is not yet attached, so this first hide runs no handler and the
        // linked buttons keep their own starting state.
        jButton1.setVisible(false);
        // jButton1 is shown only on one's own profile (Portafolio); the other owner-only buttons
        // follow it.
        jButton1.addComponentListener(new java.awt.event.ComponentAdapter() {
            public void componentShown(java.awt.event.ComponentEvent evt) {
                jButton1ComponentShown(evt);
            }
            public void componentHidden(java.awt.event.ComponentEvent evt) {
                jButton1ComponentShown(evt);
            }
        });
        jButton1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });
        add(jButton1, new AbsoluteConstraints(1030, 10, 180, 30));

        jScrollPane1.setBorder(null);
        jScrollPane1.getVerticalScrollBar().setUnitIncrement(20);

        contenedorPortafolio.setBackground(new Color(18, 18, 18));
        // Zero rows lets the grid grow two cards per row with 10-pixel gaps; seven cards give four
        // rows.
        contenedorPortafolio.setLayout(new GridLayout(0, 2, 10, 10));
        jScrollPane1.setViewportView(contenedorPortafolio);

        add(jScrollPane1, new AbsoluteConstraints(0, 50, 1240, 460));
    }

    private void jButton1ComponentShown(java.awt.event.ComponentEvent evt) {
        // The info panel may not have been built yet, so its static jButton2 is checked for null;
        // pd_perfil.jButton7 is read without a check, so a pd_perfil must exist before jButton1
        // changes visibility.
        if (PerformancePortafolioInfo.jButton2 != null) {
            PerformancePortafolioInfo.jButton2.setVisible(jButton1.isVisible());
        }
        pd_perfil.jButton7.setVisible(jButton1.isVisible());
    }

    private void jButton1ActionPerformed(java.awt.event.ActionEvent evt) {
        NewFolio.setVisible(true);
    }

    public static JButton jButton1;
    public static JPanel contenedorPortafolio;
    private JLabel jLabel1;
    private JScrollPane jScrollPane1;
}
