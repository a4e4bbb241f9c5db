# one row of the favourites list; favority removes the row
Button	favority	-	text=حذف
Button	share	-	text=اشتراک
Label	label1	-
