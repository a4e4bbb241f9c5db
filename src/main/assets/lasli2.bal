# asli: the laws and regulations; typing filters the list
EditText	edittext1	-	hint=جستجو
ListView	listview1	-
