-- Database of the program: every table and column the code uses. Safe to apply again.
CREATE DATABASE IF NOT EXISTS pixeldesign CHARACTER SET utf8mb4;
USE pixeldesign;

CREATE TABLE IF NOT EXISTS registros (
  id INT AUTO_INCREMENT PRIMARY KEY,
  identidad VARCHAR(100) NOT NULL,
  Nombre VARCHAR(100),
  correo VARCHAR(150),
  password VARCHAR(255),
  rol VARCHAR(50),
  nivel VARCHAR(50),
  ocupacion VARCHAR(100),
  descripcion TEXT,
  tokens INT NOT NULL DEFAULT 0,
  monedas INT NOT NULL DEFAULT 0,
  amigos INT NOT NULL DEFAULT 0,
  valoraciones INT NOT NULL DEFAULT 0,
  seguidores INT NOT NULL DEFAULT 0,
  reportes INT NOT NULL DEFAULT 0,
  avatar LONGBLOB,
  BanersUsuario LONGBLOB,
  codigo VARCHAR(20),
  upgrade BOOLEAN NOT NULL DEFAULT FALSE,
  tiempo_total_segundos INT NOT NULL DEFAULT 0,
  fecha_inicio_ciclo DATE NOT NULL DEFAULT (CURRENT_DATE),
  categoria_usuario VARCHAR(50)
);

CREATE TABLE IF NOT EXISTS registroip (
  id INT AUTO_INCREMENT PRIMARY KEY,
  nombrecuenta VARCHAR(100),
  direccionip VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS portafolios (
  id INT AUTO_INCREMENT PRIMARY KEY,
  nombre_proyecto VARCHAR(200),
  identidad_autor VARCHAR(100),
  descripcion TEXT,
  software_utilizado VARCHAR(100),
  vistas INT NOT NULL DEFAULT 0,
  likes INT NOT NULL DEFAULT 0,
  comentarios INT NOT NULL DEFAULT 0,
  portada_img LONGBLOB,
  avatarAutor LONGBLOB,
  img1 LONGBLOB,
  img2 LONGBLOB,
  img3 LONGBLOB,
  img4 LONGBLOB,
  img5 LONGBLOB
);

CREATE TABLE IF NOT EXISTS imagenes_portafolioz (
  id INT AUTO_INCREMENT PRIMARY KEY,
  nombre_proyecto VARCHAR(200),
  autor_proyecto VARCHAR(100),
  img LONGBLOB
);

CREATE TABLE IF NOT EXISTS comentarios (
  id INT AUTO_INCREMENT PRIMARY KEY,
  autorComentario VARCHAR(100),
  comentario TEXT,
  autorProyecto VARCHAR(100),
  proyecto VARCHAR(200),
  avatarAutorComentario LONGBLOB
);

CREATE TABLE IF NOT EXISTS likes (
  id INT AUTO_INCREMENT PRIMARY KEY,
  nombreProyecto VARCHAR(200),
  Emisor VARCHAR(100),
  mg BOOLEAN NOT NULL DEFAULT FALSE,
  autorProyecto VARCHAR(100)
);

CREATE TABLE IF NOT EXISTS amygos (
  id INT AUTO_INCREMENT PRIMARY KEY,
  emisorSolicitud VARCHAR(100),
  receptorSolicitud VARCHAR(100),
  estado VARCHAR(30),
  rolEmisor VARCHAR(50),
  rolReceptor VARCHAR(50),
  nivelEmisor VARCHAR(50),
  nivelReceptor VARCHAR(50),
  avatarEmisor LONGBLOB,
  avatarReceptor LONGBLOB
);

CREATE TABLE IF NOT EXISTS graphicsarts (
  id INT AUTO_INCREMENT PRIMARY KEY,
  Autor VARCHAR(100),
  tipoAnimacion VARCHAR(50),
  Valoraciones INT NOT NULL DEFAULT 0,
  Baners TEXT,
  triptico1 TEXT,
  triptico2 TEXT,
  triptico3 TEXT,
  BanersHorizonte TEXT,
  BanersVaiven TEXT,
  avatarAutor LONGBLOB
);

CREATE TABLE IF NOT EXISTS historial_publicaciones (
  id INT AUTO_INCREMENT PRIMARY KEY,
  usuario VARCHAR(100),
  lumes_usados INT,
  fecha_publicacion DATE,
  hora_publicacion TIME,
  tipo_animacion VARCHAR(50)
);

CREATE TABLE IF NOT EXISTS misiones (
  id INT AUTO_INCREMENT PRIMARY KEY,
  nombre_mision VARCHAR(100),
  autorMision VARCHAR(100),
  estadoMision VARCHAR(30),
  LumesObtenidos INT NOT NULL DEFAULT 0,
  RecursoObtenido INT NOT NULL DEFAULT 0,
  Instrucciones TEXT
);

CREATE TABLE IF NOT EXISTS config_perfil (
  id INT AUTO_INCREMENT PRIMARY KEY,
  identidad VARCHAR(100),
  Baners LONGBLOB
);

CREATE TABLE IF NOT EXISTS upgrade (
  id INT AUTO_INCREMENT PRIMARY KEY,
  identidad VARCHAR(100),
  cfgBaners VARCHAR(10)
);
