-- Placeholder data for the "suvichar" asset database. All text is made up.
-- Build: sqlite3 src/main/assets/suvichar < src/main/assets/suvichar.sql
-- Quote id n (0..1194): author = 1 + n % 30, category = 1 + n % 8,
-- text = 'सुविचार ' || n || ': ' || phrase(n % 7), stored as lower(hex(lower(hex(text)))).
BEGIN;
CREATE TABLE suvichar_en_db(_id INTEGER PRIMARY KEY, suvi_like TEXT, suvi_author TEXT, suvi_category TEXT, suvichar_txt TEXT);
CREATE TABLE author(_id INTEGER PRIMARY KEY, author_name TEXT, author_birthdate TEXT, author_nationality TEXT, author_designation TEXT, bio TEXT);
CREATE TABLE new_category(_id INTEGER PRIMARY KEY, suvi_category TEXT);
INSERT INTO new_category VALUES
 (1,'प्रेरणा'),(2,'जीवन'),(3,'मित्रता'),(4,'सफलता'),
 (5,'समय'),(6,'शांति'),(7,'शिक्षा'),(8,'परिश्रम');
WITH RECURSIVE a(i) AS (SELECT 1 UNION ALL SELECT i + 1 FROM a WHERE i < 30)
INSERT INTO author SELECT i, 'विचारक ' || i,
 printf('%d-%02d-%02d', 1850 + 3 * i, 1 + i % 12, 1 + i % 28),
 CASE i % 3 WHEN 0 THEN 'भारतीय' WHEN 1 THEN 'Indian' ELSE 'नेपाली' END,
 CASE i % 4 WHEN 0 THEN 'लेखक' WHEN 1 THEN 'कवि' WHEN 2 THEN 'शिक्षक' ELSE 'दार्शनिक' END,
 'विचारक ' || i || ' एक काल्पनिक लेखक हैं, जिनके विचार इस ऐप में केवल उदाहरण के लिए हैं।'
FROM a;
WITH RECURSIVE q(n) AS (SELECT 0 UNION ALL SELECT n + 1 FROM q WHERE n < 1194),
p(k, t) AS (VALUES
 (0,'मेहनत का फल सदा मीठा होता है।'),
 (1,'धैर्य रखो, हर कठिन समय भी एक दिन बीत जाता है और फिर नई सुबह अवश्य आती है।'),
 (2,'सच्चा मित्र वही है जो दुख में साथ दे।'),
 (3,'जो हर दिन थोड़ा सीखता है, वह जीवन में कभी पीछे नहीं रहता; सीखना ही सबसे बड़ी पूँजी है।'),
 (4,'समय का सम्मान करो, समय तुम्हारा सम्मान करेगा।'),
 (5,'मन शांत हो तो हर समस्या का हल सरल दिखता है; क्रोध केवल रास्ता धुंधला करता है और संबंध बिगाड़ता है।'),
 (6,'छोटे कदम भी लंबी यात्रा पूरी कर देते हैं।'))
INSERT INTO suvichar_en_db
SELECT n, '0', CAST(1 + n % 30 AS TEXT), CAST(1 + n % 8 AS TEXT),
 lower(hex(lower(hex('सुविचार ' || n || ': ' || t))))
FROM q JOIN p ON p.k = n % 7 ORDER BY n;
COMMIT;
