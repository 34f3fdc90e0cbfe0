/*
 * Builds a wide Swing panel with an artist card on the left and, to its right, a strip of three
 * tall image columns that a repeating Swing timer slides between two resting heights. The
 * constructor lays out the components, starts the timer, then hides the hover hint and the
 * project-name label. On each tick the timer reads every column's y, and a column sitting at -10
 * or -600 is handed to AnimationClass to move toward the other end. The timer stops when the panel
 * leaves a displayable parent and starts again when the panel rejoins one. A click on the round
 * button is passed on to timer.INICIAR_RBOT.
 */
package selmeLia;

import AppPackage.AnimationClass;

import com.bolivia.label.CLabel;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.Timer;

import ralveren.timer;

/**
 * Instance fields sit beside public static component fields. The static ones belong to the class,
 * so every grTriple2 built points them at its own new components, and only the newest panel's
 * components can be reached through them.
 */
public class grTriple2 extends JPanel {
    /**
     * One animator per panel, used by every tick of this panel's timer for all three columns.
     */
    AnimationClass graphics = new AnimationClass();
    /**
     * Assigned once, in volver, which the constructor calls, so it is already set when Swing later
     * calls addNotify or removeNotify.
     */
    private Timer volverTimer;
            /**
        * Creates new form grTriple2
        */
        public grTriple2() {
            // Must run before volver, because volver copies the static labels that initComponents
            // assigns. With the two calls swapped, the timer would capture null or another panel's
            // labels.
            initComponents();
            volver();
            // Hidden here so the hint appears only while the pointer is over jButton1, whose enter
            // and exit handlers toggle it.
            jLabel6.setVisible(false);
            // Hidden right after layout, so the empty name label starts invisible over the jLabel4
            // heading it shares space with.
            proyectonombretxt.setVisible(false);
        }


            /**
             * Creates and starts the repeating timer that alternates each column between y -10 and
             * y -600. It runs once per construction, so each panel owns exactly one timer.
             */
            private void volver() {
            // The static labels are reassigned by the next grTriple2 built, so this timer keeps this
            // panel's three columns in locals of the same names.
            JLabel jLabel12 = grTriple2.jLabel12, jLabel14 = grTriple2.jLabel14,
                    jLabel15 = grTriple2.jLabel15;
            // This is a Swing timer, so each tick runs on the event dispatch thread, the same
            // thread that paints. The first tick also waits 2000 ms, since the initial delay
            // defaults to the delay. removeNotify stops the timer and addNotify starts it again.
            volverTimer = new Timer(2000, new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Written to standard output on every tick, so about every 2 seconds for each
                    // running panel.
                    System.out.println("Ejecutando volver...");

                    // Validación 1
                    if (jLabel14.getY() == -10) {
                        // At construction jLabel14 rests at y -10, so the first tick takes this
                        // branch, passing -10 as the start and -600 as the end. A column whose y
                        // is neither value when the tick reads it, such as one still moving, gets
                        // no call on that tick.
                        graphics.jLabelYUp(-10, -600, 14, 1, jLabel14);
                    }

                    // Validación 2
                    if (jLabel14.getY() == -600) {
                        // The mirror case: a column parked at -600 is sent back toward -10, so
                        // successive moves alternate the column between the two ends.
                        graphics.jLabelYDown(-600, -10, 14, 1, jLabel14);
                    }

                    // Validación 3
                    if (jLabel15.getY() == -600) {
                        // jLabel15 starts at -600, so on the first tick it takes this branch while
                        // jLabel14 and jLabel12 take their -10 branches. The middle column
                        // therefore moves against its two neighbours, and for it the -600 test
                        // comes before the -10 test.
                        graphics.jLabelYDown(-600, -10, 14, 1, jLabel15);
                    }

                    // Validación 4
                    if (jLabel15.getY() == -10) {
                        graphics.jLabelYUp(-10, -600, 14, 1, jLabel15);
                    }

                    // Validación 5
                    if (jLabel12.getY() == -10) {
                        // jLabel12 starts at -10 like jLabel14, so the two outer columns move in
                        // step.
                        graphics.jLabelYUp(-10, -600, 14, 1, jLabel12);
                    }

                    // Validación 6
                    if (jLabel12.getY() == -600) {
                        graphics.jLabelYDown(-600, -10, 14, 1, jLabel12);
                    }
                }
            });
            // Configura el Timer para que se ejecute cada 2000 ms (2 segundos)
            
            // El Timer se ejecutará repetidamente, a menos que lo configures con setRepeats(false)
            volverTimer.setRepeats(true);
            
            // Inicia el Timer
            volverTimer.start();
        }

        /**
         * Stops this panel's timer when the panel leaves its window, so a removed panel neither
         * keeps firing nor stays held by the timer; addNotify starts it again when it is shown again.
         */
        @Override
        public void removeNotify() {
            super.removeNotify();
            // Swing calls this when the panel loses its native peer, for example when it is
            // removed from a shown container. After that call no further ticks reach the columns
            // until addNotify.
            volverTimer.stop();
        }

        /**
         * Also runs the first time the panel is added to a displayable parent, when the timer that
         * volver started is already running. After a removal it resumes the ticks, and the first
         * tick comes only after the timer's delay.
         */
        @Override
        public void addNotify() {
            super.addNotify();
            volverTimer.start();
        }

        /**
        * This method is called from within the constructor to initialize the form.
        */
        @SuppressWarnings("unchecked")
        // <editor-fold defaultstate="collapsed" desc="Generated Code">                          
        private void initComponents() {

                // The labels are static, so building another grTriple2 reassigns them; each
                // running timer keeps moving the labels of the panel that started it.
                jPanel1 = new JPanel();
                jPanel2 = new JPanel();
                jLabel13 = new JLabel();
                jLabel9 = new JLabel();
                jLabel11 = new JLabel();
                jLabel10 = new JLabel();
                jLabel1 = new JLabel();
                jLabel12 = new JLabel();
                jLabel15 = new JLabel();
                jLabel14 = new JLabel();
                jButton1 = new JButton();
                jLabel5 = new JLabel();
                jLabel7 = new JLabel();
                jLabel8 = new JLabel();
                jLabel6 = new JLabel();
                jLabel3 = new JLabel();
                jLabel4 = new JLabel();
                cLabel1 = new com.bolivia.label.CLabel();
                jButton2 = new JButton();
                proyectonombretxt = new JLabel();
                jLabel2 = new JLabel();

                // The panel background and its one-pixel line border share one colour, so the
                // border does not show against the panel.
                setBackground(new Color(28, 28, 28));
                setBorder(BorderFactory.createLineBorder(new Color(28, 28, 28)));

                jPanel1.setBackground(new Color(51, 51, 51));
                // With a null layout, each child is placed only by its setBounds call. In such a
                // container the child added first is painted last, on top, so the order of the add
                // calls below sets the stacking.
                jPanel1.setLayout(null);

                jPanel2.setBackground(new Color(255, 102, 0));
                jPanel2.setOpaque(false);
                // Not opaque, so jPanel1's grey shows through wherever no child covers it. One
                // example is the area right of x 1800, where the third column ends.
                jPanel2.setLayout(null);

                jLabel13.setHorizontalAlignment(SwingConstants.CENTER);
                jLabel13.setIcon(new ImageIcon(getClass().getResource("/selmeLia/spectrologo.png"))); // NOI18N
                // Added before the image columns, so the logo and the texts up to jLabel1 paint
                // over the sliding images.
                jPanel2.add(jLabel13);
                jLabel13.setBounds(170, 296, 120, 100);

                jLabel9.setFont(new Font("Arial", 0, 36)); // NOI18N
                jLabel9.setForeground(new Color(199, 199, 199));
                jLabel9.setText("Nombre Usuario");
                jPanel2.add(jLabel9);
                jLabel9.setBounds(320, 328, 700, 70);

                jLabel11.setFont(new Font("Arial", 0, 18)); // NOI18N
                jLabel11.setForeground(new Color(67, 163, 226));
                jLabel11.setText("BY");
                jPanel2.add(jLabel11);
                jLabel11.setBounds(130, 350, 90, 40);

                jLabel10.setFont(new Font("Arial", 0, 18)); // NOI18N
                jLabel10.setForeground(new Color(159, 159, 159));
                jLabel10.setText("DESIGN ");
                jPanel2.add(jLabel10);
                jLabel10.setBounds(60, 350, 160, 40);

                jLabel1.setFont(new Font("Tahoma", 0, 36)); // NOI18N
                jLabel1.setForeground(new Color(204, 204, 204));
                jLabel1.setHorizontalAlignment(SwingConstants.LEFT);
                jLabel1.setIcon(new ImageIcon(getClass().getResource("/pd_img_home/barraOscura.png"))); // NOI18N
                jLabel1.setVerticalAlignment(SwingConstants.BOTTOM);
                jPanel2.add(jLabel1);
                // The dark bar spans x -10 to 2330 and y 199 to 419, covering the lower half of
                // the 400-pixel strip across all three columns. Its icon is drawn at the bottom
                // left of that area.
                jLabel1.setBounds(-10, 199, 2340, 220);

                jLabel12.setIcon(new ImageIcon(getClass().getResource("/selmeLia/neon-hologram-tiger.jpg"))); // NOI18N
                jPanel2.add(jLabel12);
                // Each column is 600 wide and 1000 tall, placed at x -2, 599 and 1200. In the
                // 400-high strip, y -10 shows image rows 10 to 410, and y -600 puts the bottom
                // edge at 400 to show rows 600 to 1000, so both resting points keep the strip
                // covered.
                jLabel12.setBounds(1200, -10, 600, 1000);

                jLabel15.setIcon(new ImageIcon(getClass().getResource("/selmeLia/addda.jpg"))); // NOI18N
                jPanel2.add(jLabel15);
                // Starts at the resting point opposite to the other two columns, y -600 instead of
                // -10.
                jLabel15.setBounds(599, -600, 600, 1000);

                jLabel14.setIcon(new ImageIcon(getClass().getResource("/selmeLia/abel-toth-front-final-artstation.jpg"))); // NOI18N
                jPanel2.add(jLabel14);
                jLabel14.setBounds(-2, -10, 600, 1000);

                jPanel1.add(jPanel2);
                // The offset of 240 leaves room for the 240-wide card, and 240 plus 3670 gives the
                // 3910 preferred width used by the layout below.
                jPanel2.setBounds(240, 0, 3670, 400);

                jButton1.setIcon(new ImageIcon(getClass().getResource("/pd_img_home/aumentar1.png"))); // NOI18N
                jButton1.setBorder(null);
                jButton1.setBorderPainted(false);
                jButton1.setContentAreaFilled(false);
                jButton1.setCursor(new Cursor(Cursor.HAND_CURSOR));
                jButton1.setPressedIcon(new ImageIcon(getClass().getResource("/pd_img_home/aumentar2.png"))); // NOI18N
                jButton1.setSelectedIcon(new ImageIcon(getClass().getResource("/pd_img_home/aumentar2.png"))); // NOI18N
                // The mouse listener only drives the hover hint; clicks go through the action
                // listener below.
                jButton1.addMouseListener(new MouseAdapter() {
                public void mouseEntered(MouseEvent evt) {
                        jButton1MouseEntered(evt);
                }
                public void mouseExited(MouseEvent evt) {
                        jButton1MouseExited(evt);
                }
                });
                jButton1.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent evt) {
                        jButton1ActionPerformed(evt);
                }
                });
                jPanel1.add(jButton1);
                // The button area, y 220 to 330, overlaps the count label jLabel5 and the hint
                // jLabel6 at y 320. Because it was added first, the button is on top of both.
                jButton1.setBounds(10, 220, 100, 110);

                jLabel5.setFont(new Font("Tahoma", 0, 24)); // NOI18N
                jLabel5.setForeground(new Color(220, 220, 220));
                jLabel5.setHorizontalAlignment(SwingConstants.CENTER);
                // Public static and set to 1 here. As with the other static fields, each new
                // grTriple2 replaces it.
                jLabel5.setText("1");
                jPanel1.add(jLabel5);
                jLabel5.setBounds(80, 258, 80, 60);

                jLabel7.setHorizontalAlignment(SwingConstants.CENTER);
                jLabel7.setIcon(new ImageIcon(getClass().getResource("/pd_img_home/MARCO_NEON.png"))); // NOI18N
                jPanel1.add(jLabel7);
                jLabel7.setBounds(-9, 40, 260, 300);

                jLabel8.setForeground(new Color(51, 51, 51));
                jLabel8.setHorizontalAlignment(SwingConstants.CENTER);
                jLabel8.setIcon(new ImageIcon(getClass().getResource("/pd_img_home/OSCURIDAD2.png"))); // NOI18N
                jPanel1.add(jLabel8);
                // Added before cLabel1, so this overlay paints on top of the profile image, which
                // it almost exactly covers (220 by 220 at y 68, against y 70).
                jLabel8.setBounds(10, 68, 220, 220);

                jLabel6.setBackground(new Color(51, 51, 51));
                jLabel6.setFont(new Font("Arial", 0, 11)); // NOI18N
                jLabel6.setForeground(new Color(117, 117, 117));
                jLabel6.setText("  Aumentar Valor a este artista");
                jLabel6.setVerticalAlignment(SwingConstants.TOP);
                jLabel6.setOpaque(true);
                jPanel1.add(jLabel6);
                // Opaque and in the card's grey, so when shown it hides whatever lies under its
                // 190 by 14 strip instead of blending with it.
                jLabel6.setBounds(42, 320, 190, 14);
                jPanel1.add(jLabel3);
                // Has no icon or text, so it paints nothing over its area.
                jLabel3.setBounds(40, 240, 90, 80);

                jLabel4.setHorizontalAlignment(SwingConstants.CENTER);
                jLabel4.setIcon(new ImageIcon(getClass().getResource("/pd_img_home/textoARTISTA.png"))); // NOI18N
                jPanel1.add(jLabel4);
                jLabel4.setBounds(10, 10, 220, 40);

                cLabel1.setBackground(new Color(61, 61, 61));
                cLabel1.setIcon(new ImageIcon(getClass().getResource("/pd_img_perfil/fondoBanerPrueba4.jpg"))); // NOI18N
                cLabel1.setText("");
                cLabel1.setLineColor(new Color(51, 51, 51));
                jPanel1.add(cLabel1);
                // Public static like the three columns, so it too follows the newest grTriple2
                // built.
                cLabel1.setBounds(10, 70, 220, 220);

                jButton2.setBackground(new Color(28, 28, 28));
                jButton2.setFont(new Font("SansSerif", 0, 18)); // NOI18N
                jButton2.setForeground(new Color(73, 73, 73));
                jButton2.setText("V E R    P E R F I L");
                jButton2.setActionCommand("A U M E N T A R  V A L O R");
                jButton2.setBorder(BorderFactory.createLineBorder(new Color(46, 46, 46), 2));
                jButton2.setBorderPainted(false);
                jButton2.setContentAreaFilled(false);
                jButton2.setOpaque(true);
                jPanel1.add(jButton2);
                jButton2.setBounds(0, 337, 240, 70);

                proyectonombretxt.setFont(new Font("Arial", 0, 18)); // NOI18N
                proyectonombretxt.setForeground(new Color(255, 255, 255));
                jPanel1.add(proyectonombretxt);
                // Shares the top of the card with the jLabel4 heading; the constructor hides it as
                // soon as this method returns.
                proyectonombretxt.setBounds(10, 11, 249, 47);

                jLabel2.setBackground(new Color(51, 51, 51));
                jLabel2.setOpaque(true);
                jPanel1.add(jLabel2);
                // Added last, so it is the lowest layer: a plain grey backing for the whole card
                // that reaches 6 pixels past its top-left corner.
                jLabel2.setBounds(-6, -6, 250, 410);

                // The outer layout sizes only jPanel1. Width may grow from the 3910 preference up
                // to Short.MAX_VALUE, while height stays fixed at 399.
                GroupLayout layout = new GroupLayout(this);
                this.setLayout(layout);
                layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(jPanel1, GroupLayout.DEFAULT_SIZE, 3910, Short.MAX_VALUE)
                );
                layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, 399, GroupLayout.PREFERRED_SIZE)
                );
        }// </editor-fold>                        

        private void jButton1MouseEntered(MouseEvent evt) {                                      
                // Works with jButton1MouseExited so the hint shows only while the pointer hovers
                // over the button.
                jLabel6.setVisible(true);
        }                                     

        private void jButton1MouseExited(MouseEvent evt) {                                     
                jLabel6.setVisible(false);
        }                                    

        private void jButton1ActionPerformed(ActionEvent evt) {                                         
                // Only delegates to the static INICIAR_RBOT of ralveren.timer; the panel keeps no
                // state about the click.
                timer.INICIAR_RBOT();
        }                                        

        // Variables declaration - do not modify                     
        public static CLabel cLabel1;
        private JButton jButton1;
        private JButton jButton2;
        private JLabel jLabel1;
        private JLabel jLabel10;
        private JLabel jLabel11;
        /**
         * Read by volver through the class name, so it must hold this panel's column at the moment
         * volver runs.
         */
        public static JLabel jLabel12;
        private JLabel jLabel13;
        public static JLabel jLabel14;
        public static JLabel jLabel15;
        private JLabel jLabel2;
        private JLabel jLabel3;
        private JLabel jLabel4;
        public static JLabel jLabel5;
        private JLabel jLabel6;
        private JLabel jLabel7;
        private JLabel jLabel8;
        /**
         * Public static heading text, reassigned by each new panel like the other static fields.
         */
        public static JLabel jLabel9;
        private JPanel jPanel1;
        private JPanel jPanel2;
        public static JLabel proyectonombretxt;
        // End of variables declaration                   
}
