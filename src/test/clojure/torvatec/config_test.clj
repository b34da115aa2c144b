;; Checks torvatec.config against the database DB_URL names. The fixture drops and recreates the
;; variable table before each test, and row-count counts the rows for one path and name.
(ns torvatec.config-test
  (:require [clojure.test :refer :all]
            [korma.core :refer [defdb exec-raw exec select* where]]
            [torvatec.config :refer :all]))

(defdb db {:connection-uri (or (System/getenv "DB_URL")
                               "jdbc:mariadb://127.0.0.1:3306/torvatec?user=torvatec&password=torvatec")})

(use-fixtures :each (fn [test]
                      (exec-raw ["DROP TABLE IF EXISTS variable"])
                      (create-table)
                      (test)))

(defn- row-count [path name]
  (count (exec (where (select* variable) {:path path :name name}))))

(deftest create-table-keeps-one-row-per-path-and-name
  (let [insert ["INSERT INTO variable (path, name, value) VALUES (?, ?, ?)" ["/p" "a" "1"]]]
    (exec-raw insert)
    ;; A repeated create-table must keep the existing row, yet still reject a second row with the
    ;; same path and name.
    (create-table)
    (is (thrown? java.sql.SQLException (exec-raw insert)))
    (is (= 1 (row-count "/p" "a")))))

(deftest set-variable-inserts-then-updates
  (set-variable "/p" "a" "other")
  ;; Two arguments store under path /, as the later reads at / show.
  (set-variable "a" "1")
  (set-variable "a" "2")
  (is (= "2" (get-variable "/" "a")))
  (is (= 1 (row-count "/" "a")))
  (is (= "other" (get-variable "/p" "a"))))

(deftest get-variable-gives-nil-without-a-row
  (set-variable "/p" "a" "1")
  (is (nil? (get-variable "a"))))

(deftest delete-variable-removes-that-path-only
  (set-variable "a" "1")
  (set-variable "/p" "a" "2")
  (delete-variable "a")
  (is (nil? (get-variable "a")))
  (is (= "2" (get-variable "/p" "a"))))

(deftest set-variables-names-keys-and-stores-strings
  (set-variables "/p" {:n 5})
  ;; The string key "n" reaches the row that :n wrote, and 1/2 is stored as "1/2".
  (set-variables "/p" {"n" 1/2})
  (is (= "1/2" (get-variable "/p" "n")))
  (is (= 1 (row-count "/p" "n"))))

(deftest get-variables-leaves-out-missing-names
  ;; Name :c has no row, so it is left out rather than mapped to nil.
  (set-variables {:a 1 :b "x"})
  (is (= {:a "1" :b "x"} (get-variables [:a :b :c]))))
