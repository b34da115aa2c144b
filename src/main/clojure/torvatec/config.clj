;; Stores string settings in a SQL table keyed by path and name, through Korma. create-table must
;; run before the other functions are used. Each shorter arity uses the path "/". The map functions
;; turn keys into names and values into strings when saving.
(ns torvatec.config
  (:use korma.core))

(defn create-table []
  (exec-raw ["create table IF NOT EXISTS  variable(
             path varchar(128) not null,
             name varchar(128) not null,
             value varchar(1024) not null) "])
  ;; The composite key lets each name appear once per path.
  (exec-raw ["ALTER TABLE variable  ADD PRIMARY KEY IF NOT EXISTS (path,name)"]))

(defentity variable
 )

(defn- update-variable
  ([path name value] (exec (-> (update* variable)
                       (set-fields {:value value})
                       (where {:name name :path path}))))
  ([name value] (update-variable "/" name value)))

(defn- insert-variable
  ([path name value] (exec (-> (insert* variable)
                          (values {:path path :name name :value value}))))
  ([name value] (insert-variable "/" name value)))

(defn- has-variable?
  ([path name] (-> (select* variable)
                       (where {:path path :name name})
                       (exec)
                       (seq)))
  ([name] (has-variable? "/" name)))

(defn set-variable
  ;; Runs a select first to choose between update and insert, so each call issues two queries.
  ([path name value] (if (has-variable? path name)
                      (update-variable path name value)
                      (insert-variable path name value)))
  ([name value] (set-variable "/" name value)))

(defn get-variable
  ([path name] (-> (fields (select* variable ) :value)
                   (where {:path path :name name})
                   (exec)
                   ;; Gives nil when no row matches, because first of an empty result is nil.
                   (first)
                   (:value)))
  ([name] (get-variable "/" name)))

(defn delete-variable
  ([path name] (exec (-> (delete* variable)
               (where {:path path :name name}))))
  ([name] (delete-variable "/" name)))


(defn set-variables
  "save map variables to db"
  ;; Keys pass through name, so :aa and "aa" hit the same row. Values are stored via str, so 5 is
  ;; saved as "5".
  ([path m] (doseq [[k v] m] (set-variable path (name k) (str v))))
  ([m] (set-variables "/" m)))

(defn get-variables
 "取参数值 [:aa :bb]" 
 ;; Fetches all requested names in one in-query. Keys come back as keywords and values as strings,
 ;; and names with no row are left out.
 ([path ks] (reduce (fn [r v] (assoc r (keyword (:name v)) (:value v)))
            {}
            (exec
             (-> (fields (select* variable) :name :value)
                 (where {:path path :name [in (map name ks)]})))))
  ([ks] (get-variables "/" ks)))
