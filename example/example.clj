;; Example: points the korma.core stand-in at the database that the DB_URL setting names (loopback
;; default), then uses each function of torvatec.config and prints what it reads back.
(require '[korma.core :refer [defdb exec-raw]]
         '[torvatec.config :refer :all])

(defdb db {:connection-uri (or (System/getenv "DB_URL")
                               "jdbc:mariadb://127.0.0.1:3306/torvatec?user=torvatec&password=torvatec")})

;; Start from an empty table.
(exec-raw ["DROP TABLE IF EXISTS variable"])
(create-table)

(set-variable "site" "torvatec")
(set-variable "/mail" "host" "smtp.example.org")
(println "site under /:" (get-variable "site"))
(println "host under /mail:" (get-variable "/mail" "host"))

(set-variable "site" "torvatec.net")
(println "site after overwrite:" (get-variable "site"))

(set-variables "/mail" {:port 25 "user" "admin"})
(println "port, user and a missing name under /mail:" (pr-str (get-variables "/mail" [:port :user :missing])))

(delete-variable "/mail" "host")
(println "host under /mail after delete:" (get-variable "/mail" "host"))
