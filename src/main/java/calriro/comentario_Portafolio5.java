/*
 * Draws one comment as a fixed-width dark card holding the author name, a round avatar, wrapped
 * body text, a like row whose "Me gusta" label highlights on hover, a delete button, and an id
 * label whose color matches the background. The constructor only calls initComponents, which
 * creates, styles and lays out every part within an inner panel that is positioned by absolute
 * constraints. The id, avatar and author labels are static, so each new card repoints them at its
 * own components. Clicking delete puts the id and author text into Sesion fields, then calls
 * comentarios.EliminarComentario.
 */
package calriro;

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
import javax.swing.GroupLayout.Alignment;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.SwingConstants;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

import ralveren.Sesion;
import ralveren.comentarios;

public class comentario_Portafolio5 extends javax.swing.JPanel {

     
    /**
     * Keeps the comment id as text; the delete handler runs Integer.valueOf on it, so it must stay
     * a plain integer string.
     */
    public static JLabel idComentario;
    /**
     * Static, like the labels beside it, so building a further card reassigns it to that card's
     * avatar.
     */
    public static CLabel avatarComentarioAutor;
    /**
     * On delete, its text is copied into Sesion.autorComentarioSeleccionadoParaEliminar.
     */
    public static JLabel autorComentariotxt;
    
    
    /**
     * Builds the components and nothing more, so a fresh card shows placeholder texts until other
     * code changes them.
     */
    public comentario_Portafolio5() {
        
        initComponents();
      
        
    }

    /**
     * Creates each component before styling, because the listeners and both layout groups refer to
     * these fields; it also reassigns the three static labels.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jPanel1 = new JPanel();
        jTextArea1 = new JTextArea();
        autorComentariotxt = new JLabel();
        avatarComentarioAutor = new CLabel();
        jLabel2 = new JLabel();
        jLabel3 = new JLabel();
        Like = new JLabel();
        jButton1 = new JButton();
        idComentario = new JLabel();

        // The outer panel is not opaque, so the parent shows through the 4-pixel strip left above
        // the card by its y offset.
        setOpaque(false);
        setLayout(new AbsoluteLayout());

        jPanel1.setBackground(new Color(28, 28, 28));
        jPanel1.setBorder(BorderFactory.createLineBorder(new Color(51, 153, 255)));

        jTextArea1.setBackground(new Color(28, 28, 28));
        jTextArea1.setColumns(20);
        jTextArea1.setFont(new Font("Arial", 0, 13)); // NOI18N
        jTextArea1.setForeground(new Color(153, 153, 153));
        // Line and word wrapping break long text at word boundaries, because the layout holds this
        // area at 723 pixels wide.
        jTextArea1.setLineWrap(true);
        jTextArea1.setRows(5);
        // Placeholder body; since the field is public, the text can be replaced after
        // construction.
        jTextArea1.setText("asdasdsadasdasd");
        jTextArea1.setWrapStyleWord(true);
        // No border plus the card's background color let the text area merge into the card.
        jTextArea1.setBorder(null);
        jTextArea1.setCaretColor(new Color(51, 204, 255));

        autorComentariotxt.setFont(new Font("Arial", 0, 16)); // NOI18N
        autorComentariotxt.setForeground(new Color(51, 153, 255));
        autorComentariotxt.setText("Identidad Usuario");

        // getResource gives null for an image absent from the classpath, and the ImageIcon
        // constructor then throws, so each resource path here must exist.
        avatarComentarioAutor.setIcon(new ImageIcon(getClass().getResource("/pd_img_perfil/Usuario.jpg"))); // NOI18N
        avatarComentarioAutor.setText("");
        avatarComentarioAutor.setLineColor(new Color(46, 46, 46));

        jLabel2.setIcon(new ImageIcon(getClass().getResource("/pd_img_Performance/mg.png"))); // NOI18N

        jLabel3.setFont(new Font("Arial", 0, 12)); // NOI18N
        jLabel3.setForeground(new Color(51, 153, 255));
        // Placeholder like count placed next to the mg icon.
        jLabel3.setText("10");

        Like.setFont(new Font("Arial", 0, 12)); // NOI18N
        Like.setForeground(new Color(153, 153, 153));
        Like.setHorizontalAlignment(SwingConstants.RIGHT);
        Like.setText("Me gusta");
        // Entering paints this label white and exiting restores this 153,153,153 gray, so the two
        // must be edited together.
        Like.setCursor(new Cursor(Cursor.HAND_CURSOR));
        Like.addMouseListener(new MouseAdapter() {
            public void mouseEntered(MouseEvent evt) {
                LikeMouseEntered(evt);
            }
            public void mouseExited(MouseEvent evt) {
                LikeMouseExited(evt);
            }
        });

        jButton1.setIcon(new ImageIcon(getClass().getResource("/pd_img_Performance/elimina1.png"))); // NOI18N
        // Dropping the border, border painting and content fill leaves just the icon; a press
        // shows the second image.
        jButton1.setBorder(null);
        jButton1.setBorderPainted(false);
        jButton1.setContentAreaFilled(false);
        jButton1.setPressedIcon(new ImageIcon(getClass().getResource("/pd_img_Performance/elimina2.png"))); // NOI18N
        jButton1.setSelectedIcon(new ImageIcon(getClass().getResource("/pd_img_Performance/elimina2.png"))); // NOI18N
        jButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });

        // Same RGB as the card background, so the id occupies space but is unreadable; the
        // placeholder "12" parses to 12 on delete.
        idComentario.setForeground(new Color(28, 28, 28));
        idComentario.setText("12");

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        // The 83-pixel lead gap keeps author and text clear of
        // the 58-pixel avatar. Each column adds up close to the 982-pixel width given when the
        // panel is added: avatar plus trailing gap is 58 + 912 = 970, and id plus trailing gap is
        // 42 + 926 = 968, each after a leading container gap.
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addGap(83, 83, 83)
                .addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(autorComentariotxt, GroupLayout.PREFERRED_SIZE, 218, GroupLayout.PREFERRED_SIZE)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addComponent(jTextArea1, GroupLayout.PREFERRED_SIZE, 723, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(Like, GroupLayout.DEFAULT_SIZE, 54, Short.MAX_VALUE)))
                .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING)
                    .addComponent(jButton1, Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 39, GroupLayout.PREFERRED_SIZE)
                    .addGroup(Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                        .addComponent(jLabel2)
                        .addPreferredGap(ComponentPlacement.RELATED)
                        .addComponent(jLabel3, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
                        .addContainerGap())))
            .addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel1Layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(avatarComentarioAutor, GroupLayout.PREFERRED_SIZE, 58, GroupLayout.PREFERRED_SIZE)
                    .addContainerGap(912, Short.MAX_VALUE)))
            .addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel1Layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(idComentario, GroupLayout.PREFERRED_SIZE, 42, GroupLayout.PREFERRED_SIZE)
                    .addContainerGap(926, Short.MAX_VALUE)))
        );
        // The button takes the top 45 pixels, and a stretchable gap pushes the like row down to 11
        // pixels above the bottom. That row's group is non-resizable, so it stays at its preferred
        // height. The author-and-text column, the 58-pixel avatar and the 25-pixel id (after a
        // preferred 80-pixel gap) form separate overlapping columns.
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addComponent(jButton1, GroupLayout.PREFERRED_SIZE, 45, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING, false)
                    .addComponent(Like, Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jLabel2, Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 34, Short.MAX_VALUE)
                    .addComponent(jLabel3, Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addGap(11, 11, 11))
            .addGroup(Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(autorComentariotxt)
                .addPreferredGap(ComponentPlacement.RELATED, 9, Short.MAX_VALUE)
                .addComponent(jTextArea1, GroupLayout.DEFAULT_SIZE, 64, Short.MAX_VALUE)
                .addContainerGap())
            .addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(avatarComentarioAutor, GroupLayout.PREFERRED_SIZE, 58, GroupLayout.PREFERRED_SIZE)
                    .addContainerGap(45, Short.MAX_VALUE)))
            .addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                    .addContainerGap(80, Short.MAX_VALUE)
                    .addComponent(idComentario, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                    .addContainerGap()))
        );

        // Adds the card at x 0, y 4, 982 wide; a height of -1 lets AbsoluteLayout use the card's
        // preferred height.
        add(jPanel1, new AbsoluteConstraints(0, 4, 982, -1));
    }// </editor-fold>//GEN-END:initComponents

    private void LikeMouseEntered(MouseEvent evt) {//GEN-FIRST:event_LikeMouseEntered
        Like.setForeground(new Color(255, 255, 255));
    }//GEN-LAST:event_LikeMouseEntered

    private void LikeMouseExited(MouseEvent evt) {//GEN-FIRST:event_LikeMouseExited
        Like.setForeground(new Color(153, 153, 153));
    }//GEN-LAST:event_LikeMouseExited

    /**
     * Steps in order: parse the id, store and print it, store the author, then request the
     * deletion.
     */
    private void jButton1ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
        
           // Reads the shared static label from the most recent construction; text that is not an
           // integer throws NumberFormatException, and nothing below runs.
           Sesion.idComentarioEliminar = Integer.valueOf(idComentario.getText());
           System.out.println("la id es ..."+Sesion.idComentarioEliminar);
           Sesion.autorComentarioSeleccionadoParaEliminar = autorComentariotxt.getText();
           // Runs only after both Sesion fields have been set for this click.
           comentarios.EliminarComentario();
              
           
    }//GEN-LAST:event_jButton1ActionPerformed


    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JLabel Like;
    private JButton jButton1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    /**
     * Public, as is the text area, so code outside this class can reach the card and its body
     * text.
     */
    public JPanel jPanel1;
    public JTextArea jTextArea1;
    // End of variables declaration//GEN-END:variables
}
