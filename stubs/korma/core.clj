;; Stand-in for Korma's korma.core, which neither Maven Central nor Debian serves. It holds only what
;; torvatec.config calls, plus defdb to name the database, and runs real SQL through
;; clojure.java.jdbc. Every value goes in as a ? parameter, never into the SQL text.
(ns korma.core
  (:require [clojure.java.jdbc :as jdbc]
            [clojure.string :as str]))

(def ^:private db (atom nil))

(defmacro defdb
  "Defines name as the plain JDBC spec db-spec and makes it the connection every query uses."
  [name db-spec]
  `(do (def ~name ~db-spec)
       (reset! @#'db ~name)))

(defmacro defentity
  "Defines entity as the table of the same name."
  [entity]
  `(def ~entity {:table ~(name entity)}))

(def in
  "In a where map, the value [in coll] means column IN (coll)."
  ::in)

;; A query is its entity's map with a :type.
(defn select* [entity] (assoc entity :type :select))
(defn update* [entity] (assoc entity :type :update))
(defn insert* [entity] (assoc entity :type :insert))
(defn delete* [entity] (assoc entity :type :delete))

(defn fields [query & columns] (update query :fields concat columns))
;; This is a plain function that merges maps, whereas Korma's where is a macro that also takes
;; predicate forms such as (> :n 1).
(defn where [query m] (update query :where merge m))
(defn set-fields [query m] (update query :set-fields merge m))
(defn values [query m] (assoc query :values m))

(defn- marks [n] (str/join ", " (repeat n "?")))

(defn- where-clause
  "Gives the WHERE text of the where map, its conditions joined with AND, and its parameters."
  [m]
  (let [parts (for [[column v] m]
                (if (and (vector? v) (= in (first v)))
                  [(str (name column) " IN (" (marks (count (second v))) ")") (second v)]
                  [(str (name column) " = ?") [v]]))]
    [(if (seq parts) (str " WHERE " (str/join " AND " (map first parts))) "")
     (mapcat second parts)]))

(defn- sql-params [{:keys [type table] :as query}]
  (let [[where-text where-params] (where-clause (:where query))]
    (case type
      :select (into [(str "SELECT " (if (seq (:fields query)) (str/join ", " (map name (:fields query))) "*")
                          " FROM " table where-text)]
                    where-params)
      :update (into [(str "UPDATE " table " SET "
                          (str/join ", " (for [column (keys (:set-fields query))] (str (name column) " = ?")))
                          where-text)]
                    (concat (vals (:set-fields query)) where-params))
      :insert (into [(str "INSERT INTO " table " (" (str/join ", " (map name (keys (:values query))))
                          ") VALUES (" (marks (count (:values query))) ")")]
                    (vals (:values query)))
      :delete (into [(str "DELETE FROM " table where-text)] where-params))))

(defn exec
  "Runs query: a select gives a seq of row maps with keyword keys, any other query its update counts."
  [query]
  (if (= :select (:type query))
    (jdbc/query @db (sql-params query))
    (jdbc/execute! @db (sql-params query))))

(defn exec-raw
  "Runs the SQL text of [sql params] with its parameters."
  [[sql params]]
  ;; This takes no :results flag and always runs execute!, so it gives update counts, whereas
  ;; Korma's exec-raw with :results gives rows.
  (jdbc/execute! @db (into [sql] params)))
