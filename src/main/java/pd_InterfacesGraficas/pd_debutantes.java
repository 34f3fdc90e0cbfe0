/*
 * Builds the Trabajos feed panel: a title above a borderless scroll pane whose view wraps the
 * public static grid contenedorDeDebuts.
 */
package pd_InterfacesGraficas;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

/**
 * Feed of everybody's projects (route /Trabajos): TrabajosPublicaciones.VerPublicaciones adds the
 * cards content1..10 to contenedorDeDebuts.
 */
public class pd_debutantes extends javax.swing.JPanel {

    public pd_debutantes() {
        initComponents();
    }

    @SuppressWarnings("unchecked")
    private void initComponents() {

        jLabel1 = new JLabel();
        jScrollPane1 = new JScrollPane();
        contenedorDeDebuts = new JPanel();
        jPanel1 = new JPanel();

        setBackground(new Color(18, 18, 18));
        setLayout(new AbsoluteLayout());

        jLabel1.setFont(new Font("Arial", 1, 18)); // NOI18N
        jLabel1.setForeground(new Color(255, 255, 255));
        jLabel1.setText("Trabajos");
        add(jLabel1, new AbsoluteConstraints(20, 10, 300, 30));

        jScrollPane1.setBorder(null);
        // Each wheel notch or arrow click scrolls 20 pixels.
        jScrollPane1.getVerticalScrollBar().setUnitIncrement(20);

        contenedorDeDebuts.setBackground(new Color(18, 18, 18));
        // Zero rows means rows grow with the cards, four per row with 15-pixel gaps; ten cards
        // fill three rows, the last holding two.
        contenedorDeDebuts.setLayout(new GridLayout(0, 4, 15, 15));
        // jPanel1 keeps the cards at their height at the top when there are few of them
        jPanel1.setBackground(new Color(18, 18, 18));
        jPanel1.setLayout(new java.awt.BorderLayout());
        jPanel1.add(contenedorDeDebuts, java.awt.BorderLayout.NORTH);
        jScrollPane1.setViewportView(jPanel1);

        add(jScrollPane1, new AbsoluteConstraints(20, 50, 1220, 690));
    }

    /**
     * Static and reassigned by every constructor call, so it refers to the grid of the last
     * pd_debutantes built.
     */
    public static JPanel contenedorDeDebuts;
    private JLabel jLabel1;
    private JPanel jPanel1;
    private JScrollPane jScrollPane1;
}
