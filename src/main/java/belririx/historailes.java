/*
 * Shows the user's publication history in a read-only four-column table. cargarHistorial is static
 * and takes the table to fill, so it can be called on the public static jTable1 without a
 * reference to the window. Each call empties the table, opens a connection through the shared
 * conexionpws.con, adds one row per database record and then disconnects.
 */
package belririx;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import ralveren.conexionpws;

/**
 * Historial de publicaciones de Graphics Arts del usuario (tabla historial_publicaciones). Una
 * sola instancia: configPrincipal.HST.
 */
public class historailes extends javax.swing.JFrame {

    public historailes() {
        initComponents();
        setLocationRelativeTo(null);
    }

    /**
     * Llena la tabla con las publicaciones del usuario, de la mas reciente a la mas antigua.
     */
    public static void cargarHistorial(JTable tabla, String usuario) {
        // The cast works because initComponents installs a DefaultTableModel subclass on jTable1.
        // A table with any other model would throw ClassCastException here.
        DefaultTableModel modelo = (DefaultTableModel) tabla.getModel();
        // The table is emptied first, so repeated loads replace the rows instead of appending
        // duplicates. A user with no publications ends with an empty table.
        modelo.setRowCount(0);
        // A new conexionpws object replaces the shared static one on each load. Desconectar is
        // later called on that same object.
        conexionpws.con = new conexionpws();
        try {
            Connection cc = conexionpws.con.getConnection();
            // Rows come newest first. id DESC breaks ties between publications with the same date
            // and hour, so their order is stable across loads.
            PreparedStatement ps = cc.prepareStatement("SELECT fecha_publicacion, hora_publicacion, tipo_animacion, lumes_usados FROM historial_publicaciones WHERE usuario = ? ORDER BY fecha_publicacion DESC, hora_publicacion DESC, id DESC");
            ps.setString(1, usuario);
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                // Each row matches the column order Fecha, Hora, Tipo de animacion, Lumes usados.
                // lumes_usados is read as an int.
                modelo.addRow(new Object[]{rs.getString("fecha_publicacion"), rs.getString("hora_publicacion"),
                    rs.getString("tipo_animacion"), rs.getInt("lumes_usados")});
            }
            rs.close();
            ps.close();
            System.out.println("Historial cargado: " + modelo.getRowCount() + " publicaciones");
        } catch (Exception e) {
            // A failure is only printed. The table keeps any rows added before the error.
            System.out.println("Error de BD al cargar el historial: " + e.getMessage());
        }
        // Outside the try, so the disconnect runs after both a successful load and a caught
        // exception.
        conexionpws.con.Desconectar();
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();

        setDefaultCloseOperation(javax.swing.WindowConstants.HIDE_ON_CLOSE);
        setTitle("Historial de Disparos");
        setResizable(false);

        jPanel1.setBackground(new java.awt.Color(44, 44, 44));
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel1.setFont(new java.awt.Font("Arial", 0, 17)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(153, 153, 153));
        jLabel1.setText("Historial de publicaciones");
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 15, 400, 25));

        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {},
            new String [] {"Fecha", "Hora", "Tipo de animacion", "Lumes usados"}
        ) {
            // Every cell is read-only, so the table can only display the history.
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return false;
            }
        });
        jScrollPane1.setViewportView(jTable1);

        jPanel1.add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 50, 560, 300));

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, javax.swing.GroupLayout.PREFERRED_SIZE, 600, javax.swing.GroupLayout.PREFERRED_SIZE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jPanel1, javax.swing.GroupLayout.PREFERRED_SIZE, 370, javax.swing.GroupLayout.PREFERRED_SIZE)
        );

        pack();
    }// </editor-fold>//GEN-END:initComponents

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JLabel jLabel1;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane1;
    /**
     * Public static, so cargarHistorial can be given this table from other classes.
     */
    public static javax.swing.JTable jTable1;
    // End of variables declaration//GEN-END:variables
}
