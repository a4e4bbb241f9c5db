# one row of a list; favority adds the row to the favourites
Button	favority	-	text=افزودن
Button	share	-	text=اشتراک
Label	label1	-
